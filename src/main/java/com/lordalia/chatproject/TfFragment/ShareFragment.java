/*
 * Builds the invitation screen. When lazy loading calls initData, three independent server
 * requests fill it in: a conduct-rules prompt that shows unless the user's is_xwgf flag is 2, the
 * settings that supply the promo text, poster and share link, and the invitation stats that drive
 * initUI and the invitee list. Shared fields carry results between callbacks. initTips sets href
 * and haibaoImgBgUrl, which the share menu reads, and initPageData sets infos, which initUI reads,
 * so button visibility cannot be computed until that response arrives. Click handlers wired in
 * initEvent start the share, copy, bind and reward actions, and the bind and reward actions reload
 * the user profile and redraw the screen.
 */
package com.lordalia.chatproject.TfFragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.TfFragment.DialogFragment.ShareDialog;
import com.lordalia.chatproject.TfFragment.SelfBind.SelfBindFragment;
import com.lordalia.chatproject.TfFragment.Settings.ArticleFragment;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmShareBinding;
import com.lordalia.chatproject.entity.ArticleBean;
import com.lordalia.chatproject.entity.GetInvitationBean;
import com.lordalia.chatproject.entity.SettingsBean;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ReleaseServer;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.util.Utils;
import com.lordalia.chatproject.util.WeChatShareUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareFragment extends LazyLoadViewBindingFragment<FmShareBinding> {
    private View view;
    private LayoutInflater inflater;
    /**
     * Created and registered in initView with the payment app id, once each time the view is
     * created.
     */
    private IWXAPI wxApi;
    /**
     * Invite link, rebuilt by initTips from the share base URL plus the user's code. It keeps its
     * initial value until that request succeeds.
     */
    private String href = "";
    private String title = "想脱单,上幸遇";
    private String summary = "想脱单，上幸遇，单身男女都在用的脱单APP。自助、普惠、真实、高效。在随她，用户可以通过文字、一对一语音、视频等多种方式与同城附近的异性聊天互动";
    /**
     * Logo that Glide fetches as the thumbnail for both share actions. It is built once per
     * instance from the release host.
     */
    private String imageUrl = new ReleaseServer().getHost() + "static/images/logo.png";
    /**
     * Null until initPageData succeeds. initUI dereferences it, which is why the reward and bind
     * callbacks check it before redrawing.
     */
    private GetInvitationBean infos;
    private String haibaoImgBgUrl;

    private String shareUrl;

    @Override
    protected FmShareBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Kept for initZhiTuiList, which inflates one row per invitee.
        this.inflater = inflater;
        return FmShareBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        String appId = Constants.wx_pay_appid;
        wxApi = WXAPIFactory.createWXAPI(getActivity(), appId);
        wxApi.registerApp(appId);
    }

    private void initUI() {
        // Moves the notice button below the status bar with a top margin of status height plus
        // 10dp. For example, a 24px status bar at density 3 gives 24 + 30 = 54px.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.yqxz.getLayoutParams();
        params.setMargins(0, ChatApp.statusHeight + TfUtils.dp2px(getContext(), 10), 0, 0);
        binding.yqxz.setLayoutParams(params);
        UserInfoUserInfoBean user = ChatApp.getApp().getUser_2();
        // Authentication above 1 shows the user's own code box. The self-bind and share buttons
        // below use the same test, and the apply-to-bind button shows exactly when they are
        // hidden.
        if (user.getAuthentication() > 1) {binding.myCodeBox.setVisibility(View.VISIBLE);} else binding.myCodeBox.setVisibility(View.GONE);
        // The bind-code entry appears only when the user has no parent (pid 0) and the server
        // marks them as new (newTime 1).
        if (user.getPid() == 0 && infos.getNewTime() == 1)binding.bindCodeBox.setVisibility(View.VISIBLE);
        else binding.bindCodeBox.setVisibility(View.GONE);
        // Once the reward is claimed (linqu 1), the button is disabled and faded. Otherwise it is
        // enabled at full opacity.
        if (infos.getLinqu() == 1){
            binding.jlBtn.setText("已领取");
            binding.jlBtn.setAlpha(0.65f);
            binding.jlBtn.setEnabled(false);
        }else {
            binding.jlBtn.setText("领取");
            binding.jlBtn.setAlpha(1f);
            binding.jlBtn.setEnabled(true);
        }
        if (user.getAuthentication() > 1){binding.zizhuBind.setVisibility(View.VISIBLE);binding.ljyq.setVisibility(View.VISIBLE); }
        else {binding.zizhuBind.setVisibility(View.GONE);binding.ljyq.setVisibility(View.GONE);}
        if (user.getAuthentication() <= 1) binding.shenqingBind.setVisibility(View.VISIBLE);
        else binding.shenqingBind.setVisibility(View.GONE);
    }


    private void initClick(){
        //邀请须知
        binding.yqxz.setOnClickListener( new ClickProxy(v->{
            presentFragment(ArticleFragment.newInstance("邀请须知","yqxz"),1);
        }));
        //自助绑定
        binding.zizhuBind.setOnClickListener(new ClickProxy(v->{
            presentFragment(new SelfBindFragment(),1);
        }));
        //申请绑定
        binding.shenqingBind.setOnClickListener(new ClickProxy(v->{
            presentFragment(ArticleFragment.newInstance("申请绑定","sqbd"),1);
        }));
        //复制邀请码
        binding.copyBtn.setOnClickListener(new ClickProxy(v->{
            // The user is read at click time, so the copied code reflects the latest cached
            // profile.
            UserInfoUserInfoBean user = ChatApp.getApp().getUser_2();
            Utils.copyToClipboard(activity,user.getCode());
        }));
        // 绑定
        binding.bindBtn.setOnClickListener(new ClickProxy(v->{
            bindCodeFun();
        }));
        // 领取金币
        binding.jlBtn.setOnClickListener(new ClickProxy(v->{
            lingJinBi();
        }));

        // 分享邀请
        binding.ljyq.setOnClickListener(new ClickProxy(v-> {
            // Menu clicks are dispatched by view id. The link option copies href, and the two
            // WeChat options differ only in the last flag passed to shareUrlToWeChatFriend.
            ShareDialog dialog = new ShareDialog(getContext());
            dialog.show();
            //Share MenuClick
            dialog.SetMenuClick(view ->{
                switch (view.getId()){
                    case R.id.haibao:
                        toHaiBao();
                        break;
                    case R.id.lianjie:
                        Utils.copyToClipboard(getContext(),href);
                        break;
                    case R.id.pengyouquan:
                        shareFriendCircle();
                        break;
                    case R.id.weixin:
                        shareWechat();
                        break;
                }
            });

        }));
    }

    // 领取金币
    private void lingJinBi(){
        // The loading dialog is shown before the request and hidden in both callbacks.
        showDialog();
        ServerApi.getInstance(getContext()).getJinbi(this, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> result, String msg) {
                hiddenDialog();
                // Marks the reward as claimed locally and redraws at once. It redraws again after
                // the profile reload so the authentication-dependent parts use fresh user data.
                if (infos != null) {
                    infos.setLinqu(1);
                    initUI();
                }
                TfUtils.showModalSuccess(getContext(), msg, isConfirm -> {});
                TfUtils.initUserInfo(getActivity(),user -> {
                    if (infos != null) initUI();
                });
            }
            @Override
            public void onFail(String msg) {
                hiddenDialog();
            }
        });
    }

    private void bindCodeFun(){
        LogUtil.d("tfgg",binding.etYqCode.getText().toString());
        // Empty input stops with a toast and sends no request. Input is not trimmed, so a lone
        // space is sent as the code.
        if (binding.etYqCode.getText().toString().equals("")){
            ToastUtil.showToast("邀请码不能为空");
            return;
        }
        // On success, the profile is reloaded and the screen redrawn, so the bind box hides if the
        // reloaded user now carries a nonzero pid. Failures produce no message here.
        ServerApi.getInstance(getContext()).SetInvitation(this, binding.etYqCode.getText().toString(), new OnResponseListener<BasicResponse<SettingsBean>>() {
            @Override
            public void onSucceed(BasicResponse<SettingsBean> result, String msg) {
                TfUtils.showModalSuccess(getContext(), msg, isConfirm -> {});
                TfUtils.initUserInfo(getActivity(),user -> {
                    if (infos != null) initUI();
                });
            }
            @Override
            public void onFail(String msg) {}
        });
    }

    private void initAlert(){
        UserInfoUserInfoBean userInfo = ChatApp.getApp().getUser_2();
        int is_xwgf = userInfo.getIs_xwgf();

        // The prompt is skipped only when is_xwgf equals 2. Any other value fetches the article
        // keyed xwgf and shows it.
        if (is_xwgf != 2){

            JSONObject object = new JSONObject();
            try {
                object.put("key", "xwgf");
            } catch (JSONException e) {
                // put with a string key and value; any checked JSONException is rethrown
                // unchecked.
                throw new RuntimeException(e);
            }
            ServerApi.getInstance(this.getContext()).GetArticleContent(this, object, new OnResponseListener<BasicResponse<ArticleBean>>() {
                @Override
                public void onSucceed(BasicResponse<ArticleBean> result, String msg) {
                    // Confirming calls is_xwgf, while cancelling closes this fragment, so the
                    // screen stays open only after confirmation. The text is left-aligned.
                    TfUtils.showCustomAlert(getContext(),"提示", result.getData().getContent(),"取消", "确定", true, isConfirm -> {
                        if (isConfirm) is_xwgf();
                        else dismissFragment();
                    },"left");
                }
                @Override
                public void onFail(String msg) {
                    ToastUtil.showToast(msg);
                }
            });
        }
    }

    private void is_xwgf (){
         // Records the confirmation on the server, then refreshes the cached user info without a
         // callback.
         ServerApi.getInstance(this.getContext()).is_xwgf(new OnResponseListener<BasicResponse<ArticleBean>>() {
             @Override
             public void onSucceed(BasicResponse<ArticleBean> result, String msg) {
                 TfUtils.initUserInfo(getActivity());
             }
             @Override
             public void onFail(String msg) {
                 ToastUtil.showToast(msg);
             }
         });
    }

    private void shareFriendCircle() {
        // The logo is loaded as a Bitmap because the share helper takes a bitmap thumbnail.
        // Sharing happens only in onResourceReady, so a failed image load shares nothing.
        Glide.with(getContext())
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        WeChatShareUtil.shareUrlToWeChatFriend(getContext(), href, title, summary, resource,false);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    private void shareWechat() {
        Glide.with(getContext())
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Identical to shareFriendCircle except that the last flag is true. The
                        // menu item chosen decides which path runs.
                        WeChatShareUtil.shareUrlToWeChatFriend(getContext(), href, title, summary, resource,true);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    private void toHaiBao() {
        // Passes the poster background and invite link as they stand. Both hold their initial
        // values if the settings have not loaded yet.
        presentFragment(ShareHaiBaoFragment.newInstance(haibaoImgBgUrl,href), 1);
    }

    @Override
    public void initData() {
        // The three requests do not depend on each other and may finish in any order. The code
        // label is filled immediately from the cached user.
        initAlert();
        initTips();
        initPageData();
        binding.yqCode.setText(ChatApp.getApp().getUser_2().getCode());
    }

    private void initTips(){
        JSONObject object = new JSONObject();
        // The empty JSON object means no filter is sent with the settings request.
        ServerApi.getInstance(getContext()).GetSetting(this, object, new OnResponseListener<BasicResponse<SettingsBean>>() {
            @Override
            public void onSucceed(BasicResponse<SettingsBean> result, String msg) {
                LogUtil.d("tfgg",result.getData().toString());
                binding.tipsBox.setText(result.getData().getTuiguangyu());
                haibaoImgBgUrl = result.getData().getPoster();
                shareUrl = result.getData().getFenxiang_url();
                href = shareUrl + "?code="+ChatApp.getApp().getUser_2().getCode();
            }
            @Override
            public void onFail(String msg) {}
        });
    }

    void initPageData(){
        JSONObject object = new JSONObject();
        ServerApi.getInstance(getContext()).GetInvitation(this, object, new OnResponseListener<BasicResponse<GetInvitationBean>>() {
            @Override
            public void onSucceed(BasicResponse<GetInvitationBean> result, String msg) {
                // Stored before initUI runs, because initUI reads it.
                infos = result.getData();
                binding.count.setText(String.valueOf(result.getData().getCount()));
                binding.chongzhi.setText(String.valueOf(result.getData().getChongzhi()));
                binding.shouyi.setText(String.valueOf(result.getData().getShouyi()));
                initUI();
                initZhiTuiList();
            }

            @Override
            public void onFail(String msg) {
                // A failure shows a one-button modal whose action does nothing, and the list is
                // left as it was.
                TfUtils.showModal(getContext(), "提示", msg,"确定",() -> {
                });
            }
        });
    }

    private void initZhiTuiList(){
        // Cleared first so that reloading does not duplicate rows.
        binding.yqList.removeAllViews();
        for (GetInvitationBean.DataBean item : infos.getData()){
            // Inflated with attachToRoot false and then added explicitly, so the row takes layout
            // params from the list container.
            View child = inflater.inflate(R.layout.tf_my_yaoqing_list_item,binding.yqList,false);

            TextView nickname = child.findViewById(R.id.nickname);
            nickname.setText(item.getNickname());
            TextView sex = child.findViewById(R.id.sex);
            // Sex 1 shows the male label, and any other value shows the female label.
            sex.setText(item.getSex() == 1 ? "男" : "女");
            TextView status = child.findViewById(R.id.status);
            // Every row gets the same fixed status text, whatever the item holds.
            status.setText("已邀请");
            binding.yqList.addView(child);
        }
    }

    @Override
    protected void initEvent() {
        // Click wiring runs from initEvent, separate from the data requests started in initData.
        initClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
