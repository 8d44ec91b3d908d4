package com.lordalia.chatproject.newui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lordalia.chatproject.adapter.FragmentPagerAdapter;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.call.ChatVoiceActivity;
import com.lordalia.chatproject.chatbrv.RoomParams;
import com.lordalia.chatproject.databinding.FragMainTabBinding;
import com.lordalia.chatproject.entity.GiftBean;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.entity.SignalingData;
import com.lordalia.chatproject.entity.UserInfoBean;
import com.lordalia.chatproject.fragment.Community2Fragment;
import com.lordalia.chatproject.fragment.Home2Fragment;
import com.lordalia.chatproject.fragment.MessageFragment;
import com.lordalia.chatproject.fragment.MineFragment;
import com.lordalia.chatproject.fragment.personal.VideoFragment;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.EventCode;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面: 首页 / 社区 / 消息 / 我的. Also receives the events only the main screen can handle
 * (go home, message badge, play video, incoming call).
 */
public class TabMainNewCallFragment extends LazyLoadViewBindingFragment<FragMainTabBinding> {

    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * IM unread total from the last 700100 event.
     */
    private int unreadNum = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        registerEventBus();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected FragMainTabBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragMainTabBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        fragmentList.clear();
        fragmentList.add(new Home2Fragment());
        fragmentList.add(new Community2Fragment());
        fragmentList.add(new MessageFragment());
        fragmentList.add(new MineFragment());
        binding.activityMainViewpager.setAdapter(new FragmentPagerAdapter(activity, fragmentList));
        // The pages keep their views: they build their own pagers anew in initView.
        binding.activityMainViewpager.setOffscreenPageLimit(fragmentList.size() - 1);
        // The pages hold horizontal pagers of their own, so only the tabs switch pages.
        binding.activityMainViewpager.setUserInputEnabled(false);

        ColorStateList colors = new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{Color.parseColor("#FF4F7D"), Color.parseColor("#999999")});
        for (int i = 0; i < binding.activityMainGp.getChildCount(); i++) {
            RadioButton button = (RadioButton) binding.activityMainGp.getChildAt(i);
            button.setTextColor(colors);
            TextViewCompat.setCompoundDrawableTintList(button, colors);
        }
        updateBadge();
    }

    @Override
    protected void initEvent() {
        binding.activityMainViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) binding.activityMainGp.getChildAt(position)).setChecked(true);
            }
        });
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Set after a restore (rotation) has put back the checked tab and the page, which then agree.
        binding.activityMainGp.setOnCheckedChangeListener((group, checkedId) ->
                binding.activityMainViewpager.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)), false));
    }

    @Override
    public void initData() {
        // The gift panels of the chat and call screens read this list.
        if (ChatApp.getApp().getGiftList() != null) {
            return;
        }
        ServerApi.getInstance(activity).getGift(this, 0, new OnResponseListener<BasicResponse<List<GiftBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<GiftBean>> result, String msg) {
                int freeGiftId = -1;
                for (GiftBean gift : result.getData()) {
                    try {
                        if (Double.parseDouble(gift.getPrice()) == 0) {
                            freeGiftId = gift.getId();
                            break;
                        }
                    } catch (RuntimeException ignored) {
                    }
                }
                ChatApp.getApp().setGiftList(result.getData());
                ChatApp.getApp().setGift_Price_0(freeGiftId);
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    @Override
    protected <T> void receiveEvent(MessageEvent<T> event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            case EventCode.CODE_GO_HOME:
                if (binding != null) {
                    binding.activityMainRbHome.setChecked(true);
                }
                break;
            case EventCode.COED_BADGEVIEW_TAB_MESSAGE:
                unreadNum = (Integer) event.getData();
                updateBadge();
                break;
            case EventCode.COED_BADGEVIEW_TAB_SYSTEM:
            case EventCode.COED_BADGEVIEW_TAB_DASHAN:
                // EventUtils has already stored these counts in Constants.
                updateBadge();
                break;
            case EventCode.CODE_MP4:
                presentFragment(VideoFragment.newInstance((String) event.getData()), 0);
                break;
            case EventCode.CODE_SIGNALING_INVITE:
                incomingCall((SignalingData) event.getData());
                break;
        }
    }

    /**
     * A call invitation (data {roomId, money, type}) opens the call screen as the callee, with the caller's
     * name and avatar from their profile. Other signals (the call screen's "reject") are not JSON.
     */
    private void incomingCall(SignalingData invite) {
        JSONObject data;
        try {
            data = new JSONObject(invite.getData());
        } catch (JSONException e) {
            return;
        }
        ServerApi.getInstance(activity).getUserInfo(this, invite.getInviter(), new OnResponseListener<BasicResponse<UserInfoBean>>() {
            @Override
            public void onSucceed(BasicResponse<UserInfoBean> result, String msg) {
                RoomParams params = new RoomParams();
                params.setInviteID(invite.getInviteID());
                params.setToId(Integer.parseInt(invite.getInviter()));
                params.setToUserHead(result.getData().getHeadimg());
                params.setToUserName(result.getData().getNickname());
                params.setOwnInvite(false);
                params.setRoomId(data.optInt("roomId"));
                params.setUserId(ChatApp.getApp().getUser_2().getId());
                params.setType(data.optInt("type", 1));
                params.setMoney(data.optInt("money"));
                ChatVoiceActivity.startChatVoice(activity, params);
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    private void updateBadge() {
        if (binding != null) {
            binding.activityMainRbXiaoxi.setBadgeNumber(unreadNum + Constants.systemBadgeNum + Constants.daShanBadgeNum);
        }
    }
}
