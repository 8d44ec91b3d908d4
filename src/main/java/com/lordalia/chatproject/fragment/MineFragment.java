/*
 * Builds the signed-in user's own profile page: it fills the views from the user object held by
 * ChatApp, wires click handlers that open other screens, and runs a flipping notice strip. initUI
 * is the single render step; initView, the 40001 event, the user refresh in onResume and the
 * visitor-count request all call it again, and each call re-reads the shared user object.
 * initWhoSeeMy writes fresh footprint and like counts into that shared object before re-rendering,
 * so other readers of it see the new values too. initView must store the root view before initUI
 * runs, because the avatar load passes that view to Glide.
 */
package com.lordalia.chatproject.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.TfFragment.FengList.FengJinFragment;
import com.lordalia.chatproject.TfFragment.GuestFragment.GuestFragment;
import com.lordalia.chatproject.TfFragment.MyFriend.MyFriendFragment;
import com.lordalia.chatproject.TfFragment.MyRenZheng.MyRenZhengFragment;
import com.lordalia.chatproject.TfFragment.Settings.ArticleFragment;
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
import com.lordalia.chatproject.databinding.FragMineBinding;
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
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.util.Utils;
import com.lordalia.chatproject.view.PublicNoticeView;
import com.navigation.androidx.BarStyle;
import com.navigation.androidx.Style;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class MineFragment extends LazyLoadViewBindingFragment<FragMineBinding> {

    /**
     * Root view stored by initView so Glide.with(view) in initUI ties the avatar request to this
     * view.
     */
    private View view;
    private ImageView user_center_head_img;
    private ContextThemeWrapper contextThemeWrapper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration lasts from onCreate to onDestroy, longer than the view's life, so events
        // can arrive while binding is null.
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
        switch (event.getCode()) {
            // personal information changed
            case 40001:
                LogUtil.d("usercenter","监听个人信息变更");
                // Skips rendering when the event arrives before the view is inflated or after it
                // is gone; initUI dereferences binding at once.
                if (binding == null) break;
                initUI();
                break;
            default:
                break;
        }
    }

    @Override
    protected FragMineBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragMineBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void initView(View view) {
        // Has to be assigned before initUI, which hands this view to Glide.
        this.view = view;
        initUI();
        initClick();
        getPublicNotice();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initClick() {
        binding.toSettings.setOnClickListener(view1 -> {
            presentFragment(new SettingsFragment(), 1);
        });
        binding.myAuthentication.setOnClickListener(view1 ->{
            presentFragment(new MyRenZhengFragment(), 1);
        });
        binding.myTeam.setOnClickListener(v -> {
            // Team opens if any one of three flags qualifies: member_type above 1, cjtg equal to
            // 1, or chaoji equal to 1. Example: member_type 1 with cjtg 0 and chaoji 0 fails all
            // three and shows the modal instead.
            if (ChatApp.getApp().getUser_2().getMember_type() > 1 || ChatApp.getApp().getUser_2().getCjtg() == 1 || ChatApp.getApp().getUser_2().getChaoji() == 1) {
                presentFragment(new Team(), 1);
            } else {
                // The confirm callback is empty, so the modal leads to no further action.
                TfUtils.showModal(getContext(), "提示", "您的推广级别暂无开通团队权限", "确定", new TfUtils.ShowModalListener() {
                    @Override
                    public void confirm() {

                    }
                });
            }
        });

        binding.editUserInfo.setOnClickListener(v -> {
            presentFragment(new EditUserInfo_Fragment(), 1);
        });

        binding.editInfoTips.setOnClickListener(v -> {
            presentFragment(new EditUserInfo_Fragment(), 1);

        });

        binding.toVip.setOnClickListener(v -> {
            // The same teen-mode gate guards the VIP, earnings, recharge, share and task entries.
            // Constants.Is_TEEN_MODE is read on every click, so a change applies without rebinding
            // the listeners.
            if (Constants.Is_TEEN_MODE) {
                ToastUtil.showToast("青少年模式下不提供此功能");

            } else {
                presentFragment(new VipFragment(), 1);
            }
        });

        binding.myshouyi.setOnClickListener(v -> {
            if (Constants.Is_TEEN_MODE) {
                ToastUtil.showToast("青少年模式下不提供此功能");

            } else {
                presentFragment(new MyShouYiFragment(), 1);
            }
        });

        binding.chongzhi.setOnClickListener(v -> {
            if (Constants.Is_TEEN_MODE) {
                ToastUtil.showToast("青少年模式下不提供此功能");
            } else {
                // Recharge is the only entry here that starts an Activity instead of presenting a
                // fragment.
                startActivity(new Intent(getActivity(), ChongZhiActivity.class));
            }
        });

        binding.share.setOnClickListener(v -> {
            if (Constants.Is_TEEN_MODE) {
                ToastUtil.showToast("青少年模式下不提供此功能");
            } else {
                presentFragment(new ShareFragment(), 1);
            }

        });

        binding.totask.setOnClickListener(v -> {
            if (Constants.Is_TEEN_MODE) {
                ToastUtil.showToast("青少年模式下不提供此功能");
            } else {
                presentFragment(new TaskFragment(), 1);
            }

        });

        binding.myLike.setOnClickListener(v -> {
            presentFragment(new MyFriendFragment(1), 1);
        });

        binding.llcjwt.setOnClickListener(v -> {
            presentFragment(ArticleFragment.newInstance("常见问题", "cjwt"), 1);
        });
        binding.guest.setOnClickListener(v -> {
            // Hides the "+N" new-visitor badge that initWhoSeeMy shows before the visitor list
            // opens.
            binding.zengjia.setVisibility(View.GONE);

            presentFragment(new GuestFragment(), 1);
        });
    }

    private void initUI() {
        user_center_head_img = binding.userCenterHeadImg;
        UserInfoUserInfoBean bean = ChatApp.getApp().getUser_2();
        // Rendering needs both the login flag and a non-null user. If either is missing, only the
        // else branch's log runs and the views keep whatever they showed before.
        if (Constants.isLogin && bean != null) {
            LogUtil.d("userCenter", bean.toString());
            // The fixed query suffix is appended to whatever head image URL the bean holds.
            // CenterCrop runs before RoundedCorners, so the corner radius applies to the already
            // cropped square.
            Glide.with(view)
                .load(bean.getHeadimg() + "?imageView2/2/w/141/q/50/format/jpg")
                .transform(new CenterCrop(), new RoundedCorners(500))
                .into(user_center_head_img);

            // The listener captures this bean, and each initUI call replaces it with a listener
            // over the current user object.
            user_center_head_img.setOnClickListener(view12 ->
                presentFragment(PersonDetailsFragment.newInstance(bean.getId()+""), 0)
            );

            boolean isVip;
            // Only is_vip equal to 1 counts as VIP; any other value, including 2, is treated as
            // non-VIP.
            if (bean.getIs_vip() == 1) {
                isVip = true;
            } else {
                isVip = false;
            }

            // vip end time is delivered in seconds
            long vipEndTime = Long.parseLong(bean.getMember_info().getVip_end_time());
            // Long.parseLong throws NumberFormatException when the string is empty or not numeric.
            // The nickname view receives milliseconds, so a stored 1700000000 becomes
            // 1700000000000.
            binding.userCenterNickname.setText(bean.getNickname(), isVip, vipEndTime*1000);
            // Only vip_type 2, 3 and 5 have badges; every other type, such as 1 or 4, hides the
            // badge view.
            switch (bean.getVip_type()) {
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
                    break;
            }

            binding.userCenterId.setText(String.format("ID：%s", bean.getUserId()));
            binding.MyLike.setText(String.valueOf(bean.getLike()));
            binding.footprint.setText(String.valueOf(bean.getFootprint()));


            if (isVip) {
                // Compares the end time in milliseconds against the current clock. An active VIP
                // whose end time has passed gets the expired text and the open button label
                // instead of the renewal label.
                if (vipEndTime * 1000 > new Date().getTime()) {
                    binding.vipTips.setText(String.format("到期时间:%s", Utils.longToDate(vipEndTime, "yyyy/MM/dd")));
                    binding.openVipBtn.setText("续费会员");
                } else {
                    binding.vipTips.setText(
                        String.format("您的会员已到期\n到期时间:%s", Utils.longToDate(vipEndTime, "yyyy/MM/dd")));
                    binding.openVipBtn.setText("开通会员");
                }

            } else {
                binding.vipTips.setText("开通过尊享专属特权");
                binding.openVipBtn.setText("开通会员");
            }
        } else {
            LogUtil.e("LoginActivity", "UserCenterFragment");
        }

    }

    @Override
    public void initData() {

    }

    /**
     * Fetches visitor and like counts from the server. Nothing happens on failure, so the previous
     * counts stay on screen.
     */
    private void initWhoSeeMy() {
        ServerApi.getInstance(getActivity())
            .GetUser(this, new OnResponseListener<BasicResponse<UserInfoCenter>>() {
                @Override
                public void onSucceed(BasicResponse<UserInfoCenter> result, String message) {
                    UserInfoCenter userInfoCenter = result.getData();

                    // A positive zengjia shows as a badge, for example 3 becomes "+3". A value of
                    // zero or below hides the badge.
                    if (userInfoCenter.getZengjia() > 0) {
                        binding.zengjia.setText(
                            String.format("+%d", userInfoCenter.getZengjia()));
                        binding.zengjia.setVisibility(View.VISIBLE);
                    } else {
                        binding.zengjia.setVisibility(View.GONE);
                    }
                    UserInfoUserInfoBean userInfo = ChatApp.getApp().getUser_2();

                    // Writes the fresh counts into the shared user object and re-renders from it,
                    // so initUI and every other reader of ChatApp's user see the same numbers.
                    userInfo.setFootprint(userInfoCenter.getFoot());
                    userInfo.setLike(userInfoCenter.getLike());
                    initUI();
                }

                @Override
                public void onFail(String message) {
                }
            });
    }

    @Override
    protected void initEvent() {
        binding.llKf.setOnClickListener(v -> {
            // Passes false for isTask, which opens customer service for the profile page and not
            // for a task.
            getKeFu(false);
        });
    }

    @Override
    protected void onCustomStyle(@NonNull Style style) {
        super.onCustomStyle(style);
        // Sets light status-bar content for this page.
        style.setStatusBarStyle(BarStyle.LightContent);
    }

    private void getKeFu( boolean isTask) {
        ServerApi.getInstance(activity).getKefu(this, isTask, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> result, String message) {
                LogUtil.e("getKeFu", result.getData().toString());

                // Copies the server's JSON into a chat partner bean. optString gives "" and optInt
                // gives 0 for missing keys, so absent fields do not throw.
                MemberBean bean = new MemberBean();
                bean.setHeadimg(result.getData().optString("headimg"));
                bean.setId(result.getData().optInt("id"));
                bean.setNickname(result.getData().optString("nickname"));
                bean.setSex(result.getData().optInt("sex"));
                bean.setCharm(result.getData().optString("charm"));
                bean.setPid(result.getData().optInt("pid"));
                bean.setMember_type(result.getData().optInt("member_type"));
                bean.setUserId(result.getData().optString("userId"));
                // Marks the partner as customer service before the chat screen opens.
                bean.setIs_kefu(1);
                presentFragment(ChatMessageFragment.newInstance(bean), 1);
            }

            @Override
            public void onFail(String message) {
            }
        });
    }


    private void getPublicNotice() {
        // The notice lines are a fixed local list, not loaded from the server. Tapping any line
        // opens the ban list.
        List<String> list = new ArrayList<>();
        list.add("*******因“冒充平台客服”违规被封号");
        list.add("*******因“恶意导流”违规被封号");
        list.add("*******因“低俗视频聊天”违规被封号");
        list.add("*******因“发送涩情信息”违规被封号");
        binding.pnvFengjin.init(list);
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
        // Flipping starts in onResume and stops in onPause, so the strip only animates while the
        // page is in the foreground.
        binding.pnvFengjin.startFlipping();
        LogUtil.d("userCenter", "userCenterOnResume");
        // Each resume triggers two refreshes, the user info reload and initWhoSeeMy. Both end in
        // initUI, so the page can render up to three times: the initial render plus one per
        // successful response.
        TfUtils.initUserInfo(getActivity(), new TfUtils.UserInfoListener() {
            @Override
            public void success(UserInfoUserInfoBean bean) {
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
