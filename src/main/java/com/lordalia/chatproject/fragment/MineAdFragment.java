/*
 * Fragment for the signed-in user's profile page. It shows the avatar, nickname with VIP state,
 * ID, like and footprint counters, VIP expiry text and a flipping ban-notice banner, and it wires
 * taps that open other screens. Every value is painted by initUI from the user object cached in
 * ChatApp (getUser_2). initUI runs again whenever that cache may have changed: after a 40001
 * event, after TfUtils.initUserInfo on resume, and after initWhoSeeMy copies fresh counters into
 * the cache. onResume starts the banner flipping and onPause stops it.
 */
package com.lordalia.chatproject.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.TfFragment.FengList.FengJinFragment;
import com.lordalia.chatproject.TfFragment.GuestFragment.GuestFragment;
import com.lordalia.chatproject.TfFragment.MyFriend.MyFriendFragment;
import com.lordalia.chatproject.TfFragment.MyRenZheng.MyRenZhengFragment;
import com.lordalia.chatproject.TfFragment.Settings.EditUserInfo_Fragment;
import com.lordalia.chatproject.TfFragment.Settings.SettingsFragment;
import com.lordalia.chatproject.TfFragment.ShareFragment;
import com.lordalia.chatproject.TfFragment.TaskFragment;
import com.lordalia.chatproject.TfFragment.Team.Team;
import com.lordalia.chatproject.TfFragment.VipFragment;
import com.lordalia.chatproject.TfFragment.Wallet.MyShouYiFragment;
import com.lordalia.chatproject.activity.ChongZhiActivity;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.chatbrv.ChatMessageFragment;
import com.lordalia.chatproject.databinding.FragMineAdBinding;
import com.lordalia.chatproject.entity.MemberBean;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.entity.UserInfoCenter;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.fragment.personal.PersonDetailsFragment;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.Utils;
import com.lordalia.chatproject.view.PublicNoticeView;
import com.navigation.androidx.BarStyle;
import com.navigation.androidx.Style;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Screen built from the FragMineAdBinding layout; the base class supplies binding,
 * presentFragment, the event hooks and the view setup callbacks.
 */
public class MineAdFragment extends LazyLoadViewBindingFragment<FragMineAdBinding> {

    /**
     * Avatar image view, read from binding again on every initUI call.
     */
    private ImageView user_center_head_img;
    /**
     * Root view kept from initView; initUI passes it to Glide.with, so Glide loads are tied to
     * this view.
     */
    private View view;
    private ContextThemeWrapper contextThemeWrapper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration here is paired with EventBusUtil.unregister in onDestroy, so receiveEvent
        // gets events between the two calls.
        registerEventBus();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        super.receiveEvent(event);
        // 40001: user info changed
        if (event.getCode() == 40001 && binding != null) {
            LogUtil.d("usercenter", "监听个人信息变更");
            initUI();
        }
    }

    @Override
    protected FragMineAdBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragMineAdBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        // Must be stored before initUI runs, because initUI hands it to Glide.
        this.view = view;
        initUI();
        initClick();
        getPublicNotice();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initClick() {
        // Each tap creates a new fragment instance, so no screen state carries over between
        // visits.
        binding.toSettings.setOnClickListener(v -> {
            presentFragment(new SettingsFragment(), 1);
        });

        binding.myAuthentication.setOnClickListener(v -> {
            presentFragment(new MyRenZhengFragment(), 1);
        });
        binding.myTeam.setOnClickListener(v -> {
            // Team access is refused only when member_type is 1 or lower and cjtg is not 1. For
            // example, member_type 1 with cjtg 0 shows the dialog and returns; member_type 2
            // always opens Team.
            if (ChatApp.getApp().getUser_2().getMember_type() <= 1 && ChatApp.getApp().getUser_2().getCjtg() != 1) {
                // The dialog's confirm does nothing, so the user simply stays on this page.
                TfUtils.showModal(getContext(), "提示", "您的推广级别暂无开通团队权限", "确定", new TfUtils.ShowModalListener() {
                    @Override
                    public void confirm() {
                    }
                });
                return;
            }
            presentFragment(new Team(), 1);
        });
        binding.editUserInfo.setOnClickListener(v -> {
            presentFragment(new EditUserInfo_Fragment(), 1);
        });
        binding.editInfoTips.setOnClickListener(v -> {
            presentFragment(new EditUserInfo_Fragment(), 1);
        });

        binding.toVip.setOnClickListener(v -> {
            presentFragment(new VipFragment(), 1);
        });

        binding.myshouyi.setOnClickListener(v -> {
            presentFragment(new MyShouYiFragment(), 1);
        });

        binding.chongzhi.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(),ChongZhiActivity.class));
        });

        binding.share.setOnClickListener(v -> {
            presentFragment(new ShareFragment(), 1);
        });

        binding.totask.setOnClickListener(v -> {
            presentFragment(new TaskFragment(), 1);
        });

        binding.myLike.setOnClickListener(v -> {
            presentFragment(new MyFriendFragment(1), 1);
        });

        binding.guest.setOnClickListener(v -> {
            // Hides the "+n" new-visitor badge before opening the guest list; the next successful
            // initWhoSeeMy call sets it again.
            binding.zengjia.setVisibility(View.GONE);
            presentFragment(new GuestFragment(), 1);
        });
    }

    private void initUI() {
        user_center_head_img = binding.userCenterHeadImg;
        UserInfoUserInfoBean userInfo = ChatApp.getApp().getUser_2();
        // With no login or no cached user, the method returns early and the views keep whatever
        // they showed last.
        if (!Constants.isLogin || userInfo == null) {
            LogUtil.e("LoginActivity", "UserCenterFragment");
            return;
        }
        LogUtil.d("userCenter", userInfo.toString());

        // Adds fixed image query parameters to the avatar URL. A 500-pixel corner radius after a
        // center crop makes the corners meet for any image up to 1000 pixels wide, giving a round
        // avatar.
        Glide.with(view)
                .load(userInfo.getHeadimg() + "?imageView2/2/w/141/q/50/format/jpg")
                .transform(new CenterCrop(), new RoundedCorners(500))
                .into(user_center_head_img);

        // The listener captures this call's userInfo, and it is replaced on every repaint so the
        // id stays current.
        user_center_head_img.setOnClickListener(v -> {
            presentFragment(PersonDetailsFragment.newInstance(userInfo.getId() + ""), 0);
        });
        //是否是vip
        boolean isVip = false;
        // Only the value 1 counts as VIP; any other value leaves isVip false.
        if (userInfo.getIs_vip() == 1) {
            isVip = true;
        } else {
            isVip = false;
        }
        //vip到期时间s
        long vip_end_time = Long.parseLong(userInfo.getMember_info().getVip_end_time());
        binding.userCenterNickname.setText(userInfo.getNickname(), isVip, vip_end_time * 1000);
        // Only vip_type 2, 3 and 5 have a badge image; any other value, such as 4, hides the
        // badge.
        switch (userInfo.getVip_type()) {
            case 2:
                binding.imgVip.setImageResource(R.drawable.vip2);
                binding.imgVip.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.imgVip.setImageResource(R.drawable.vip3);
                binding.imgVip.setVisibility(View.VISIBLE);
                break;
            case 5:
                binding.imgVip.setImageResource(R.drawable.vip5);
                binding.imgVip.setVisibility(View.VISIBLE);
                break;
            default:
                binding.imgVip.setVisibility(View.GONE);
        }

        binding.userCenterId.setText(String.format("ID：%s", userInfo.getUserId()));
        //MyLike数目
        binding.MyLike.setText(String.valueOf(userInfo.getLike()));
        binding.footprint.setText(String.valueOf(userInfo.getFootprint()));

        //会员到期时间
        if (isVip) {
            // Both sides are in milliseconds. For example, an end of 1,700,000,000 s becomes
            // 1,700,000,000,000 ms; if that is later than now the VIP is still active and the
            // button reads renew, otherwise the text shows it has expired.
            if (vip_end_time * 1000 > new Date().getTime()) {
                binding.vipTips.setText(String.format("到期时间:%s", Utils.longToDate(vip_end_time, "yyyy/MM/dd")));
                binding.openVipBtn.setText("续费会员");
            } else {
                binding.vipTips.setText(String.format("您的会员已到期\n到期时间:%s", Utils.longToDate(vip_end_time, "yyyy/MM/dd")));
                binding.openVipBtn.setText("开通会员");
            }
        } else {
            // Non-VIP users get a fixed prompt and an open-membership button label.
            binding.vipTips.setText("开通过尊享专属特权");
            binding.openVipBtn.setText("开通会员");

        }
    }

    private void initWhoSeeMy() {
        // Asks the server for the visitor and like counters. A failure is ignored, so the old
        // values stay on screen.
        ServerApi.getInstance(getActivity()).GetUser(this, new OnResponseListener<BasicResponse<UserInfoCenter>>() {
            @Override
            public void onSucceed(BasicResponse<UserInfoCenter> response, String msg) {
                UserInfoCenter data = response.getData();

                // A positive zengjia shows as a badge, for example 3 shows as "+3"; zero or a
                // negative value hides it.
                if (data.getZengjia() > 0) {
                    binding.zengjia.setText(String.format("+%d", data.getZengjia()));
                    binding.zengjia.setVisibility(View.VISIBLE);
                } else {
                    binding.zengjia.setVisibility(View.GONE);
                }

                // Writes into the shared cached user object, so initUI and any other reader of
                // getUser_2 see the new counts.
                UserInfoUserInfoBean user = ChatApp.getApp().getUser_2();
                user.setFootprint(data.getFoot());
                user.setLike(data.getLike());

                initUI();
            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    @Override
    protected void initEvent() {
        // The customer-service row calls getKeFu with false, and that flag is passed straight
        // through to getKefu.
        binding.llKf.setOnClickListener(v -> {
            getKeFu(false);
        });
    }

    @Override
    protected void onCustomStyle(Style style) {
        super.onCustomStyle(style);
        // Light status-bar content, so its icons show over a dark header.
        style.setStatusBarStyle(BarStyle.LightContent);

    }

    private void getKeFu(boolean isfresh) {
        // Turns the JSON reply into a MemberBean for the chat screen. optString and optInt give ""
        // and 0 for missing keys, so absent fields become empty values rather than errors. Is_kefu
        // is set to 1 on the chat peer before ChatMessageFragment opens.
        ServerApi.getInstance(activity).getKefu(this, isfresh, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> response, String msg) {
                LogUtil.e("getKeFu", response.getData().toString());
                MemberBean memberBean = new MemberBean();
                memberBean.setHeadimg(response.getData().optString("headimg"));
                memberBean.setId(response.getData().optInt("id"));
                memberBean.setNickname(response.getData().optString("nickname"));
                memberBean.setSex(response.getData().optInt("sex"));
                memberBean.setCharm(response.getData().optString("charm"));
                memberBean.setPid(response.getData().optInt("pid"));
                memberBean.setMember_type(response.getData().optInt("member_type"));
                memberBean.setUserId(response.getData().optString("userId"));
                memberBean.setIs_kefu(1);
                presentFragment(ChatMessageFragment.newInstance(memberBean), 1);
            }

            @Override
            public void onFail(String e) {
            }
        });
    }

    private void getPublicNotice() {
        // The notice lines are fixed text built here, not fetched from the server.
        List<String> list = new ArrayList<>();
        list.add("*******因“冒充平台客服”违规被封号");
        list.add("*******因“恶意导流”违规被封号");
        list.add("*******因“低俗视频聊天”违规被封号");
        list.add("*******因“发送涩情信息”违规被封号");
        binding.pnvFengjin.init(list);

        // The click callback carries no item index, so tapping any line opens the same ban list.
        binding.pnvFengjin.setItemClickListener(new PublicNoticeView.OnItemClickListener() {
            @Override
            public void click() {
                presentFragment(new FengJinFragment(), 1);
            }
        });
        binding.pnvFengjin.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Flipping starts here and stops in onPause, so the banner animates only while the page is
        // in front.
        binding.pnvFengjin.startFlipping();
        LogUtil.d("userCenter", "userCenterOnResume");

        // A successful refresh repaints the page. initWhoSeeMy runs on its own right after and
        // repaints too, so initUI may run twice on one resume.
        TfUtils.initUserInfo(getActivity(), new TfUtils.UserInfoListener() {
            @Override
            public void success(UserInfoUserInfoBean user) {
                initUI();
            }
        });

        initWhoSeeMy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.pnvFengjin.stopFlipping();
    }


}
