/*
 * Hosts whichever call view is current inside one full-screen activity, swapping the view in a
 * single container instead of opening new screens. The view, the container and the activity live
 * in static fields, so updateBaseView and finishActivity can be called from elsewhere without an
 * instance; onResume re-attaches the view through initView, or closes the screen when none is set.
 * Event-bus codes drive the flow: the call-control codes read room data from the call status
 * manager, report to the server, and then hang up, accept or reject through the view's calling
 * action. onCreate loads the gift list once, and the gift dialog's submit sends a gift message to
 * the current call partner through sendMsg, which plays the gift animation after the IM send
 * succeeds.
 */
package com.lordalia.chatproject.trtc.base;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.activity.ChongZhiActivity;
import com.lordalia.chatproject.activity.SVGAActivity;
import com.lordalia.chatproject.base.BaseActivity;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.chatbrv.ChatIMEntity;
import com.lordalia.chatproject.chatbrv.ChatMultiItemEntity;
import com.lordalia.chatproject.chatbrv.ChatMultiItemResponseEntity;
import com.lordalia.chatproject.chatbrv.ChatParams;
import com.lordalia.chatproject.databinding.TuicallingBaseActivityBinding;
import com.lordalia.chatproject.entity.GiftBean;
import com.lordalia.chatproject.entity.ImSystemMessageBean;
import com.lordalia.chatproject.entity.MemberBean;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.im.ChatIMUtil;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.trtc.utils.DeviceUtils;
import com.lordalia.chatproject.trtc.view.root.BaseCallView;
import com.lordalia.chatproject.trtc.view.root.TUICallingImageView;
import com.lordalia.chatproject.trtc.view.root.TUICallingSingleView;
import com.lordalia.chatproject.util.DataUtil;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.SimpleCallBack;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.Utils;
import com.lordalia.chatproject.view.bottomdialog.GiftBottomDialog;
import com.hjq.gson.factory.GsonFactory;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * BaseCallActivity的作用：用来承载不同类型的View，用户在音视频通话中，可以从一个页面跳转到另一个页面，仅通过切换View实现
 */
public class BaseCallActivity extends BaseActivity<TuicallingBaseActivityBinding> {
    private final  String TAG = "BaseCallActivity";

    /**
     * Static, so updateBaseView can store a view before this activity exists or is resumed; it
     * outlives the activity until finishActivity clears it.
     */
    private static BaseCallView       mBaseCallView;
    /**
     * Set in onCreate; finishActivity finishes it, and hangUp, accept and reject use it as the
     * context for the status manager and server calls.
     */
    private static AppCompatActivity mActivity;
    /**
     * Built only in disposeGifList, so it stays null until the gift list arrives or when no priced
     * gift is left; the 790108 case and refreshGiftDialog check for that.
     */
    private GiftBottomDialog giftBottomDialog;
    /**
     * Assigned only in initView, which runs from onResume, so an updateBaseView call before the
     * first resume just stores the view and initView attaches it later.
     */
    private static RelativeLayout    mLayoutContainer;

    /**
     * Set whenever an animation screen is started; onResume returns early while it is true, so
     * coming back from that screen does not rebuild the container or cancel notifications. It is
     * cleared only in onDestroy.
     */
    private boolean isPalyAnim = false;
    private boolean isVisiable = false;
    @Override
    protected void receiveEvent(MessageEvent event) {
        super.receiveEvent(event);
        LogUtil.e(TAG, event.getCode()+"");
        // Each code carries a different payload type in getData, and each case casts it to the
        // type it expects.
        switch (event.getCode()) {
            case 790108:
                // With no dialog built yet, this code is ignored.
                if(giftBottomDialog!=null){
                    TfUtils.initUserInfo(this);
                    giftBottomDialog.show();
                }
                break;
            // Goes on only when the item is a gift (type 3) or is addressed to its own sender's
            // id, and was not sent by this user (sendMsg already played that gift). Any other
            // item returns from the handler.
            case 101001:
                ChatMultiItemEntity itemEntity = (ChatMultiItemEntity) event.getData();
                if(itemEntity.getType()!=3  && itemEntity.getTo_uid()!=itemEntity.getUid())
                    return;
                if(itemEntity.getUid()==ChatApp.getApp().getUser_2().getId())
                    return;
                // Set even when the gift has no animation URL, in which case playSVGA returns
                // without starting anything.
                isPalyAnim = true;
                playSVGA(itemEntity.getGift_svg());
                break;
            case 40004://判断是否需要更新
                String data = (String) event.getData();
                try {
                    // The payload is a JSON string; the update dialog appears only when it holds a
                    // "data" object, and malformed JSON is printed and ignored.
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject dataObject = jsonObject.optJSONObject("data");
                    if(dataObject!=null){
                        showUpdateDialog(dataObject.optString("zhengUrl"),dataObject.optString("describe"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
                case 101004:
                    // Type 0 updates the points display, type 8 asks to open the recharge screen,
                    // type 17 shows a hint; other types do nothing.
                    ImSystemMessageBean imSystemMessageBean = (ImSystemMessageBean) event.getData();
                    if(imSystemMessageBean.getType()==0 ){//积分飘窗
                        // Only these two view classes receive the points update; any other current
                        // view ignores it.
                        if(mBaseCallView instanceof TUICallingSingleView || mBaseCallView instanceof TUICallingImageView){
                            mBaseCallView.updateJiFen(imSystemMessageBean);
                        }
                    }else if(imSystemMessageBean.getType()==8){//余额不足
                        DialogUtil.showDialog(this, "余额即将不足，是否充值", new SimpleCallBack() {
                            @Override
                            public void callBack(Object data) {
                                startActivity(ChongZhiActivity.class);
                            }
                        });
                    } else if (imSystemMessageBean.getType() == 17) {
                        // Only the single-call view shows this hint.
                        if (mBaseCallView instanceof TUICallingSingleView)
                            mBaseCallView.showSexyHint(imSystemMessageBean);
                    }
                    break;
            // All three codes end the call the same way; every call-control case does nothing
            // while no view is set.
            case 790100:
            case 790103:
            case 790104:
                if(mBaseCallView!=null)
                    hangUp(mBaseCallView.getCallingAction());
              break;
            case 790101:
                if(mBaseCallView!=null)
                    accept(mBaseCallView.getCallingAction());
                break;
            case 790102:
                if(mBaseCallView!=null)
                    reject(mBaseCallView.getCallingAction());
                break;
        }
    }

    /**
     * Always stores the view, but attaches it only when a container exists. It is first detached
     * from any old parent because addView throws IllegalStateException for a child that already
     * has a parent.
     */
    public static void updateBaseView(BaseCallView baseCallView) {
        mBaseCallView = baseCallView;
        if (mLayoutContainer != null && mBaseCallView != null) {
            // Clearing first keeps exactly one call view in the container.
            mLayoutContainer.removeAllViews();
            if(mBaseCallView.getParent()!=null){
                ((ViewGroup)mBaseCallView.getParent()).removeView(mBaseCallView);
            }
            mLayoutContainer.addView(mBaseCallView);
        }
    }

    /**
     * Finishes the current screen and clears all three static fields, so the next activity starts
     * with no view and initView closes it unless updateBaseView runs first. The view is detached
     * so it can be added to a new container later.
     */
    public static void finishActivity() {
        if (mActivity != null) {
            mActivity.finish();
        }
        mActivity = null;
        if(mBaseCallView!=null && mBaseCallView.getParent()!=null){
            ((ViewGroup)mBaseCallView.getParent()).removeView(mBaseCallView);
        }
        mBaseCallView = null;
        mLayoutContainer=null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before anything else lets the call-control and gift events reach this screen
        // from the start.
        registerEventBus();
        DeviceUtils.setScreenLockParams(getWindow());
        mActivity = this;
        setContentView(R.layout.tuicalling_base_activity);
        initStatusBar();
        // The callback runs only when the user submits in the gift dialog, so it reads whatever
        // view is current at that moment; mBaseCallView must then be set, and its userId must be a
        // decimal number because sendMsg parses it with Integer.parseInt.
        getGift(1000, new SimpleCallBack<GiftBean>() {
            @Override
            public void callBack(GiftBean giftData) {
                ChatParams chatParams = new ChatParams();
                chatParams.setGiftImage(giftData.getImg());
                chatParams.setGiftSvga(giftData.getSvg());
                chatParams.setGiftNum(giftData.getGiftNum());
                chatParams.setGiftId(giftData.getId());
                chatParams.setType(3);
                chatParams.setContent(giftData.getName());
                sendMsg(BaseCallActivity.this, mBaseCallView.getCallingUserModel().userId, chatParams);
            }
        });
    }

    private void initStatusBar() {
        //去除系统栏背景色
        Window window = getWindow();
        // The translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added because
        // setStatusBarColor only takes effect with that combination; the transparent color lets
        // the layout show through under the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //浅色状态栏，布局延伸到状态栏下
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisiable = true;
        // Returning from the animation screen keeps the current container as it is.
        if(isPalyAnim){
            return;
        }
        initView();
        // cancelAll removes every notification this app has posted, for example an incoming-call
        // notice, once the call screen is shown.
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.cancelAll();
     }

    private void initView(){
        // The container is looked up on each resume, so the static field always refers to this
        // activity's layout.
        mLayoutContainer = findViewById(R.id.rl_container);
        mLayoutContainer.removeAllViews();
        if (mBaseCallView != null) {
            if(mBaseCallView.getParent()!=null){
                ((ViewGroup)mBaseCallView.getParent()).removeView(mBaseCallView);
            }
            mLayoutContainer.addView(mBaseCallView);
        } else {
            // Without a call view there is nothing to show, so the screen closes itself.
            finishActivity();
        }
    }
    /**
     * The other party is read from the call's userData JSON: the "caller" object when this side
     * was called, otherwise the "called" object. The server's jsRoom is notified first, and the
     * local hangup runs on both success and failure. If userData is not valid JSON, nothing is
     * sent and the call is not hung up here.
     */
    private void hangUp(TUICallingAction mCallingAction) {
        TUICallDefine.Role role = TUICallingStatusManager.sharedInstance(mActivity).getCallRole();
        TUICallDefine.CallParams params = TUICallingStatusManager.sharedInstance(mActivity).getParams();
        MemberBean member ;
        String roomId ;

        try {
            JSONObject jsonObject = new JSONObject(params.userData);
            roomId = jsonObject.optString("roomId");
            if(role == TUICallDefine.Role.Called){
                member = GsonFactory.getSingletonGson().fromJson(jsonObject.optJSONObject("caller").toString(), MemberBean.class);
            }else{
                member = GsonFactory.getSingletonGson().fromJson(jsonObject.optJSONObject("called").toString(), MemberBean.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // roomId must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException before any request is made.
        ServerApi.getInstance(mActivity).jsRoom(this, member.getId(), Integer.parseInt(roomId), new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> result, String message) {
                mCallingAction.hangup(null);
            }

            @Override
            public void onFail(String error) {
                mCallingAction.hangup(null);
            }
        });
    }
    /**
     * The local accept runs only after the server's answer call succeeds; on failure nothing
     * happens, so the call stays unaccepted on this side.
     */
    private void accept(TUICallingAction mCallingAction) {
        TUICallDefine.CallParams params = TUICallingStatusManager.sharedInstance(mActivity).getParams();
        String roomId ;

        try {
            JSONObject jsonObject = new JSONObject(params.userData);
            roomId = jsonObject.optString("roomId");

        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        ServerApi.getInstance(mActivity).answer(this, Integer.parseInt(roomId), new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> result, String message) {
                mCallingAction.accept(null);
            }
            @Override
            public void onFail(String error) {
            }
        });
    }
    /**
     * Same flow as hangUp: the other party comes from userData by role, jsRoom is called, and the
     * local reject follows on success and on failure alike.
     */
    private void reject(TUICallingAction mCallingAction) {
        TUICallDefine.Role role = TUICallingStatusManager.sharedInstance(mActivity).getCallRole();
        TUICallDefine.CallParams params = TUICallingStatusManager.sharedInstance(mActivity).getParams();
        MemberBean member ;
        String roomId ;
        try {
            JSONObject jsonObject = new JSONObject(params.userData);
            roomId = jsonObject.optString("roomId");
            if(role == TUICallDefine.Role.Called){
                member = GsonFactory.getSingletonGson().fromJson(jsonObject.optJSONObject("caller").toString(), MemberBean.class);
            }else{
                member = GsonFactory.getSingletonGson().fromJson(jsonObject.optJSONObject("called").toString(), MemberBean.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        ServerApi.getInstance(mActivity).jsRoom(this, member.getId(), Integer.parseInt(roomId), new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> result, String message) {
                mCallingAction.reject(null);
                LogUtil.e("jsRoom","reject");
            }

            @Override
            public void onFail(String error) {
                mCallingAction.reject(null);
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Clearing the flag and unregistering here stop a destroyed screen from handling further
        // events.
        isPalyAnim = false;
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        //禁用返回键
    }

    @Override
    protected TuicallingBaseActivityBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return TuicallingBaseActivityBinding.inflate(layoutInflater);
    }

    /**
     * An empty or null URL starts nothing and leaves the flag unchanged. The flag makes the next
     * onResume, after the animation screen closes, skip initView.
     */
    protected void playSVGA(String svgUrl) {
        if(TextUtils.isEmpty(svgUrl))return;
        isPalyAnim = true;
        Intent intent = new Intent(this, SVGAActivity.class);
        intent.putExtra("url",svgUrl);
        startActivity(intent);
    }

    /**
     * When the app already holds a gift list it is used directly and no request is sent. Otherwise
     * the list is fetched for the given type; a failed fetch leaves the gift dialog unbuilt.
     */
    protected void getGift(long type, SimpleCallBack<GiftBean> callBack){
        if(ChatApp.getApp().getGiftList()!=null){
            disposeGifList(ChatApp.getApp().getGiftList(),callBack);
            return;
        }
        ServerApi.getInstance(this).getGift(this, type, new OnResponseListener<BasicResponse<List<GiftBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<GiftBean>> result, String message) {
                List<GiftBean> giftBeans = result.getData();
                disposeGifList(giftBeans,callBack);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Removes in place every gift whose price string is exactly "0" or "0.00" and clears every
     * selection. For example, prices "0", "5", "0.00", "10" leave "5" and "10", and "5" becomes
     * preselected.
     */
    private void disposeGifList(List<GiftBean> giftBeans,SimpleCallBack<GiftBean> callBack){
        for (int i = 0; i < giftBeans.size(); i++) {
            Iterator<GiftBean> iterator = giftBeans.iterator();
            while (iterator.hasNext()) {
                GiftBean item = iterator.next();
                item.setSelected(false);
                if ("0".equals(item.getPrice()) || "0.00".equals(item.getPrice())) {
                    // Removing through the iterator rather than the list avoids a
                    // ConcurrentModificationException during the loop.
                    iterator.remove(); // 安全地移除
                }
            }
        }
        // Without a priced gift left no gift dialog is built. The first gift is preselected.
        if (giftBeans.isEmpty()) return;
        giftBeans.get(0).setSelected(true);
        // The dialog is rebuilt on each call, and its balance and head image are filled from the
        // current user.
        giftBottomDialog = new GiftBottomDialog(BaseCallActivity.this, giftBeans);
        refreshGiftDialog();
        giftBottomDialog.setHeadImage(ChatApp.getApp().getUser_2().getHeadimg());
        // The value submitted from the dialog goes to the callback (the gift send from onCreate)
        // and the dialog is dismissed afterwards.
        giftBottomDialog.setOnSubmitClickListener((isSubmit) -> {
            if(callBack!=null){
                callBack.callBack(isSubmit);
            }
            giftBottomDialog.disMiss();
        });
    }
    /**
     * Shows the sum of the two wallet balances rounded to two places. For example, "10.005" and
     * "2" give 12.005, which HALF_UP rounds to 12.01. A balance string that is not a number makes
     * parseDouble throw.
     */
    private void refreshGiftDialog(){
        if(giftBottomDialog!=null){
            UserInfoUserInfoBean user_2 = ChatApp.getApp().getUser_2();
            BigDecimal decimal = BigDecimal.valueOf(Double.parseDouble(user_2.getWallet().getBalance())).
                    add(BigDecimal.valueOf(Double.parseDouble(user_2.getWallet().getZeng_balance())));
            giftBottomDialog.setMoney(String.valueOf(decimal.setScale(2, RoundingMode.HALF_UP)));
        }
    }

    /**
     * Builds the outgoing message from the current user and chatParams, then posts it to the
     * server. On success it copies the server's ids and member details into the entity. Only when
     * the response is flagged isAd is the message also sent as a custom IM message, which then
     * plays the gift and posts event 101001.
     */
    public void sendMsg(Activity activity, String toId, ChatParams  chatParams) {
         UserInfoUserInfoBean userInfoBean = ChatApp.getApp().getUser_2();
        MemberBean member = new MemberBean();
        member.setHeadimg(userInfoBean.getHeadimg());
        member.setNickname(userInfoBean.getNickname());
        ChatMultiItemEntity entity = new ChatMultiItemEntity();
        entity.setItemType(1);
        // toId must be a decimal integer string; Integer.parseInt throws otherwise.
        entity.setTo_uid(Integer.parseInt(toId));
        entity.setUid(userInfoBean.getId());
        entity.setIsRevoked(0);
        entity.setMember(member);
        entity.setSms_status(0);
        entity.setRemarks("");
        entity.setTime(Utils.currentTime());
        // With null chatParams, the content, gift and type fields keep their defaults.
        if (chatParams != null) {
            entity.setContent((chatParams.getContent()));
            entity.setG_id(chatParams.getGiftId());
            entity.setGift_img(chatParams.getGiftImage());
            entity.setGift_svg(chatParams.getGiftSvga());
            entity.setG_num(chatParams.getGiftNum());
            entity.setType((chatParams.getType()));
        }
        ServerApi.getInstance(activity).sendMsg(BaseCallActivity.this, entity, new OnResponseListener<BasicResponse<ChatMultiItemResponseEntity>>() {
            @Override
            public void onSucceed(BasicResponse<ChatMultiItemResponseEntity> result, String message) {
                // This is the local member built above, holding only the head image and nickname
                // until the server fields are copied in.
                MemberBean member = entity.getMember();
                member.setClose(String.valueOf(result.getData().getClose()));
                member.setLevelName(result.getData().getLevelName());
                member.setPrivacy(result.getData().getPrivacy());
                entity.setRemarks(result.getData().getRemarks());
                entity.setBeneficiary_id(result.getData().getBeneficiary_id());
                entity.setId(result.getData().getId());
                entity.setCid(result.getData().getCid());
                entity.setRemark(result.getData().getRemark()+"");
                TfUtils.initUserInfo(activity);
                boolean isAd = result.getData().isAd();
                // Without the isAd flag the send ends here: no IM message, no animation and no
                // 101001 event.
                if (!isAd) {
                    return;
                }
                ChatIMEntity imEntity = DataUtil.smsBeam2IM(entity);
                imEntity.setUid(String.valueOf(userInfoBean.getId()));
                imEntity.setNick(member.getNickname());
                imEntity.setAvatar(member.getHeadimg());
                imEntity.setMemberData(member);
                imEntity.setUids(String.valueOf(member.getId()));
                imEntity.setCreate_time(entity.getTime());
                imEntity.setMsgCount(result.getData().getMsgCount());
                imEntity.setIs_kefu(member.getIs_kefu());
                Gson gson = new Gson();
                // The IM entity is serialized to JSON and sent to toId as a custom message.
                String ainmSendMsg = gson.toJson(imEntity, ChatIMEntity.class);
                LogUtil.e("sendMsgASyncS",""+ainmSendMsg);
                ChatIMUtil.getInstance().sendMessageCustom(ainmSendMsg, String.valueOf(toId), new OnResponseListener<V2TIMMessage>() {
                    @Override
                    public void onSucceed(V2TIMMessage result, String message) {
                        LogUtil.e("sendMessageTextS",""+result.getMsgID());
                        // After a successful IM send, a gift plays its animation here. The 101001
                        // event then informs other listeners of the sent message (this screen
                        // skips its own).
                        if(entity.getType()==3){
                            playSVGA(entity.getGift_svg());
                            isPalyAnim = true;
                        }
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setData(entity);
                        messageEvent.setCode(101001);
                        EventBusUtil.sendEvent(messageEvent);
                    }

                    @Override
                    public void onFail(String error) {
                        LogUtil.e("sendMessageTextF",""+error);
                    }
                });
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.e(TAG,"onNewIntent");

    }

    @Override
    protected void onStop() {
        super.onStop();
        //mBaseCallView是一个view，baseCallActivity不一定会销毁，view也没有showhide状态，所以在ｏｎｐａｕｓｅ和ｏｎstop只能通过监听电话状态来控制可见的显示
        TUICallDefine.Status mStatus= TUICallingStatusManager.sharedInstance(ChatApp.getApp()).getCallStatus();
        LogUtil.e(TAG, "onStop\tstatus:\t"+mStatus);
        // Any status other than None means a call is still active, so the float-window enable
        // event is sent through TUICore; with no call, nothing is sent.
        if(!TUICallDefine.Status.None.equals(mStatus)){
            TUICore.notifyEvent("eventFloatWindow","eventFloatWindowEnable",null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the visibility flag changes on pause; the call view stays attached.
        isVisiable = false;

    }


}
