/*
 * Shows the signed-in user's profile center and sends taps on its entries to other screens. The
 * profile center includes the avatar, nickname, ID, like and footprint counts, membership badge
 * and expiry text, a visitor increase badge and a scrolling ban notice. All profile text comes
 * from the user cached in ChatApp and is drawn by initUI. initUI runs from initView, from a 40001
 * event, from a successful user-info refresh in onResume, and after the visitor-count request in
 * onResume succeeds. The notice view flips only between onResume and onPause.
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
import com.lordalia.chatproject.databinding.FmUserCenterBinding;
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

public class UserCenterFragment extends LazyLoadViewBindingFragment<FmUserCenterBinding> {

    private ImageView user_center_head_img;
    /**
     * Holds the root view passed to initView; receiveEvent checks it so events that arrive before
     * initView do not redraw, and initUI uses it as the Glide context.
     */
    private ContextThemeWrapper contextThemeWrapper;
    private View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration comes before super.onCreate so the fragment is listening from the start;
        // onDestroy unregisters it to match.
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
        // 40001: 个人信息已变更
        if (event.getCode() == 40001 && binding != null && view != null) {
            LogUtil.d("usercenter", "监听个人信息变更");
            initUI();
        }
    }

    @Override
    protected FmUserCenterBinding onCreateViewBinding(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        return FmUserCenterBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        this.view = view;
        initUI();
        initClick();
        getPublicNotice();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Wires one click listener per entry; most entries only open a new fragment, so the logic
     * worth noting is in the team and guest entries.
     */
    private void initClick() {
        // 跳转封禁页面
        binding.fengjin.setOnClickListener(v -> presentFragment(new FengJinFragment(), 1));
        //跳转设置页面
        binding.toSettings.setOnClickListener(v -> presentFragment(new SettingsFragment(), 1));
        // 跳转我的认证
        binding.myAuthentication.setOnClickListener(v -> presentFragment(new MyRenZhengFragment(), 1));
        // 跳转我的团队
        binding.myTeam.setOnClickListener(v -> {
            // A member type of 0 means no team access: the modal is shown and the return stops the
            // team screen from opening. Its confirm callback does nothing, so the dialog only
            // informs.
            if (ChatApp.getApp().getUser_2().getMember_type() == 0) {
                TfUtils.showModal(getContext(), "提示", "您的推广级别暂无开通团队权限", "确定", new TfUtils.ShowModalListener() {
                    @Override
                    public void confirm() {

                    }
                });
                return;
            }
            presentFragment(new Team(), 1);
        });

        // 跳转编辑资料
        binding.editUserInfo.setOnClickListener(v -> presentFragment(new EditUserInfo_Fragment(), 1));
        // 跳转编辑资料
        binding.editInfoTips.setOnClickListener(v -> presentFragment(new EditUserInfo_Fragment(), 1));
        // 跳转会员页面
        binding.toVip.setOnClickListener(v -> presentFragment(new VipFragment(), 1));

        // 跳转我的收益
        binding.myshouyi.setOnClickListener(v -> presentFragment(new MyShouYiFragment(), 1));

        // 跳转充值
        binding.chongzhi.setOnClickListener(v -> startActivity(new Intent(getActivity(), ChongZhiActivity.class)));
        // 跳转分享
        binding.share.setOnClickListener(v -> presentFragment(new ShareFragment(), 1));
        // 跳转任务中心
        binding.totask.setOnClickListener(v -> presentFragment(new TaskFragment(), 1));
        // 我的喜欢
        binding.myLike.setOnClickListener(v -> presentFragment(new MyFriendFragment(1), 1));
        // 访客页面
        binding.guest.setOnClickListener(v -> {
            // Hides the visitor increase badge as the guest list opens. initWhoSeeMy on the next
            // resume shows it again if the server still reports an increase.
            binding.zengjia.setVisibility(View.GONE);
            presentFragment(new GuestFragment(), 1);
        });
    }

    private void initUI() {
        user_center_head_img = binding.userCenterHeadImg;
        // The cached user is read fresh on each call, so field updates made elsewhere, such as in
        // initWhoSeeMy, appear on the next render.
        UserInfoUserInfoBean user = ChatApp.getApp().getUser_2();
        // When not logged in or with no cached user, the method returns before touching any field
        // other than the avatar reference, leaving the previous content in place.
        if (!Constants.isLogin || user == null) {
            LogUtil.e("LoginActivity", "UserCenterFragment");
            return;
        }
        LogUtil.d("userCenter", user.toString());
        // A fixed query suffix is appended to the stored avatar URL, and the image is
        // center-cropped before the corners are rounded.
        Glide.with(view)
                .load(user.getHeadimg() + "?imageView2/2/w/141/q/50/format/jpg")
                .transform(new CenterCrop(), new RoundedCorners(500))
                .into(user_center_head_img);



        // The listener captures this render's user object and opens that user's detail page by id.
        user_center_head_img.setOnClickListener(v -> presentFragment(PersonDetailsFragment.newInstance(String.valueOf(user.getId())), 0));

        boolean isVip = user.getIs_vip() == 1;
        // The end time arrives as a numeric string in seconds; Long.parseLong throws on empty or
        // non-numeric text, so the field must hold digits here. It is multiplied by 1000 wherever
        // it is compared with milliseconds, for example 1700000000 becomes 1700000000000.
        long vipEndTime = Long.parseLong(user.getMember_info().getVip_end_time());

        binding.userCenterNickname.setText(user.getNickname(), isVip, vipEndTime*1000);

        // Only VIP types 2, 3 and 5 have a badge drawable; any other value, including 0, hides the
        // badge.
        switch (user.getVip_type()) {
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

        binding.userCenterId.setText(String.format("ID：%s", user.getUserId()));
        binding.MyLike.setText(String.valueOf(user.getLike()));
        binding.footprint.setText(String.valueOf(user.getFootprint()));

        // Active or expired is decided here, not by is_vip alone: a user flagged VIP whose end
        // time in milliseconds is not later than now sees the expired text and an "open" button
        // instead of "renew".
        if (isVip) {
            if (vipEndTime*1000 > new Date().getTime()) {
                binding.vipTips.setText(String.format("到期时间:%s", Utils.longToDate(vipEndTime, "yyyy/MM/dd")));
                binding.openVipBtn.setText("续费会员");
            } else {
                binding.vipTips.setText(String.format("您的会员已到期\n到期时间:%s", Utils.longToDate(vipEndTime, "yyyy/MM/dd")));
                binding.openVipBtn.setText("开通会员");
            }
        } else {
            binding.vipTips.setText("开通过尊享专属特权");
            binding.openVipBtn.setText("开通会员");
        }


    }

    /**
     * Fetches the server's visitor and like counts. It shows "+N" on the badge when the increase N
     * is positive and copies footprint and like into the cached user. It then calls initUI so the
     * counters show the new values.
     */
    private void initWhoSeeMy() {
        ServerApi.getInstance(getActivity()).GetUser(this, new OnResponseListener<BasicResponse<UserInfoCenter>>() {
            @Override
            public void onSucceed(BasicResponse<UserInfoCenter> response, String msg) {
                UserInfoCenter userInfoCenter = response.getData();
                if (userInfoCenter.getZengjia() > 0) {
                    binding.zengjia.setText(String.format("+%d", userInfoCenter.getZengjia()));
                    binding.zengjia.setVisibility(View.VISIBLE);
                } else {
                    binding.zengjia.setVisibility(View.GONE);
                }
                UserInfoUserInfoBean user = ChatApp.getApp().getUser_2();
                user.setFootprint(userInfoCenter.getFoot());
                user.setLike(userInfoCenter.getLike());
                initUI();
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    protected void initEvent() {
        binding.llKf.setOnClickListener(v -> {
            // Passes false as isManual; getKeFu forwards the flag unchanged to the server request.
            getKeFu(false);
        });
    }


    @Override
    protected void onCustomStyle(Style style) {
        super.onCustomStyle(style);
        // Light status bar content is chosen for this screen in place of the base style's setting.
        style.setStatusBarStyle(BarStyle.LightContent);
    }

    /**
     * 获取客服信息并打开聊天
     */
    private void getKeFu(boolean isManual) {
        ServerApi.getInstance(activity).getKefu(this, isManual, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> response, String msg) {
                LogUtil.e("getKeFu", response.getData().toString());
                MemberBean data = new MemberBean();
                // Each field is read with optString or optInt, so a missing key gives an empty
                // string or 0 instead of an exception. The data is then marked as a support
                // account with is_kefu set to 1 before the chat screen opens with it.
                data.setHeadimg(response.getData().optString("headimg"));
                data.setId(response.getData().optInt("id"));
                data.setNickname(response.getData().optString("nickname"));
                data.setSex(response.getData().optInt("sex"));
                data.setCharm(response.getData().optString("charm"));
                data.setPid(response.getData().optInt("pid"));
                data.setMember_type(response.getData().optInt("member_type"));
                data.setUserId(response.getData().optString("userId"));
                data.setIs_kefu(1);
                //跳转客服聊天界面
                presentFragment(ChatMessageFragment.newInstance(data), 1);
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    private void getPublicNotice() {
        // The notice list is built locally with four fixed entries and requests nothing from the
        // server. A tap on any entry opens the same ban list as the fengjin entry.
        List<String> notices = new ArrayList<>();
        notices.add("*******因“冒充平台客服”违规被封号");
        notices.add("*******因“恶意导流”违规被封号");
        notices.add("*******因“低俗视频聊天”违规被封号");
        notices.add("*******因“发送涩情信息”违规被封号");
        binding.pnvFengjin.init(notices);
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
        // Flipping starts on each resume and is stopped in onPause, so the notice only animates
        // while the fragment is visible.
        binding.pnvFengjin.startFlipping();
        LogUtil.d("userCenter", "userCenterOnResume");
        // Two refreshes start on every resume. The user-info refresh calls initUI on success, and
        // initWhoSeeMy calls it again once counts arrive, so the screen may redraw twice.
        TfUtils.initUserInfo(getActivity(), new TfUtils.UserInfoListener() {
            @Override
            public void success(UserInfoUserInfoBean userInfo) {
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
