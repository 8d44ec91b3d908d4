/*
 * Runs one side of a one-to-one voice (type 1) or video (type 2) call on a TRTC room. The launch
 * Intent carries RoomParams, which initView reads through initData before asking for microphone or
 * camera permission. Once permission is granted, it starts TRTC and either rings the callee or
 * joins the room as caller with a 40-second answer timeout. Call state is shared through the
 * global Constants.isConnected flag and through EventBus events handled in receiveEvent. Local
 * hang-up goes through hangUp, which calls the server and then exitRoom in both outcomes. While
 * connected, Home, Recents or a recharge prompt move the call into a floating window; tapping it
 * restarts this activity with isReload so it rebuilds the connected UI from state saved in
 * CallingStatusManager.
 */
package com.lordalia.chatproject.call;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintSet;

import com.cwsky.multiimagepicker.utils.SizeUtils;
import com.google.gson.Gson;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.activity.ChongZhiActivity;
import com.lordalia.chatproject.adapter.IMSystemAdapter;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.call.base.CallingStatusManager;
import com.lordalia.chatproject.call.floatwindow.FloatCallMineView;
import com.lordalia.chatproject.call.floatwindow.FloatWindowMineService;
import com.lordalia.chatproject.call.tools.CallingBellFeature;
import com.lordalia.chatproject.call.view.VideoCallBaseView;
import com.lordalia.chatproject.chatbrv.ChatIMEntity;
import com.lordalia.chatproject.chatbrv.ChatMultiItemEntity;
import com.lordalia.chatproject.chatbrv.ChatMultiItemResponseEntity;
import com.lordalia.chatproject.chatbrv.ChatParams;
import com.lordalia.chatproject.chatbrv.RoomParams;
import com.lordalia.chatproject.databinding.ActivityMainCallBinding;
import com.lordalia.chatproject.entity.GiftBean;
import com.lordalia.chatproject.entity.ImSystemMessageBean;
import com.lordalia.chatproject.entity.MemberBean;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.entity.SignalingData;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.im.ChatIMUtil;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.trtc.utils.PermissionRequest;
import com.lordalia.chatproject.trtc.view.floatwindow.HomeWatcher;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.DataUtil;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.SimpleCallBack;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.util.Utils;
import com.lordalia.chatproject.util.ViewUtils;
import com.lordalia.chatproject.view.bottomdialog.GiftBottomDialog;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.permission.PermissionCallback;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallengine.utils.PermissionUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatVoiceActivityOld extends BaseFaceBeautyActivity {
    private final String TAG = "新版音视频";
    /**
     * Call kind from RoomParams: 1 builds the voice layout and joins audio-only, 2 builds the
     * video layout, sets up videoView and joins with video.
     */
    private int type;
    private int userid;
    private int roomId;
    private int toId;
    private String inviteID;
    private String toUserHead;
    private String toUserName;

    /**
     * True on the calling side. It decides whether the accept button answers or switches camera,
     * whether a 40-second timeout runs, and whether joinChannelSuccess refreshes the UI.
     */
    private boolean isOwnInvite = true;
    /**
     * Template that initData formats once with the per-minute price. For example, money 5 gives
     * the template with 5 in place of %s, and money 0 gives an empty string, which hides the hint
     * in initUI.
     */
    private String moneyHint = "友情提示：接听电话收费%s金币/分钟";

    private CountDownTimer timer;
    private CountDownTimer timer2;

    private boolean isReLoad = false;
    /**
     * Answer timeout in milliseconds for the caller, 40 × 1000 = 40000, after which the caller
     * hangs up.
     */
    private final int TIME_OUT = 40 * 1000;
    private Vibrator vibrator;
    private HomeWatcher mHomeWatcher;
    /**
     * Set from the "isReload" extra, which only the floating window's click handler puts in. When
     * true, ringing is skipped, the saved message list and chronometer base are reused, and the
     * connected UI is shown without joining again.
     */
    private boolean isReload = false;

    boolean isClick = false;
    //广播状态消息倒计时
    private int closeTime = 0;
    /**
     * Seconds left on the second hint slot's timer, updated once per tick by timer2.
     */
    private int closeTime2 = 0;
    /**
     * Written by showSexyHint from the message status when the hint concerns the current user;
     * closeRoomId and closeContent hold that message's cid and the text shown.
     */
    private String closeId = "";
    private String closeRoomId = "";
    private String closeContent = "";

    /**
     * Kept so openFloatView can hand it to CallingStatusManager, which the floating window later
     * uses to relaunch this activity.
     */
    private RoomParams params;//VIEW 参数

    private IMSystemAdapter imSystemAdapter;
    /**
     * Per-call message list shown in rvRemarksList. It is saved to CallingStatusManager when
     * floating, so a reloaded activity shows the same entries.
     */
    private List<ImSystemMessageBean> imSystemMessageBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
        initHomeWatcher();
    }

    /**
     * Caller's unanswered-call timeout, created in onGranted. vibrateCancel and refreshUI(true)
     * cancel it so a connected call is not hung up.
     */
    private CountDownTimer countDownTimer;

    /**
     * Priority 3 makes EventBus deliver each event here before lower-priority subscribers on the
     * same thread mode.
     */
    @Subscribe(priority = 3)
    @Override
    protected void receiveEvent(MessageEvent event) {
        super.receiveEvent(event);
        LogUtil.e("ChatVoiceReceiveEvent", event.getCode() + "");
        switch (event.getCode()) {
            case 101001:
                ChatMultiItemEntity item = (ChatMultiItemEntity) event.getData();
                // Ignores item events whose to_uid does not match this call's userid, so other
                // chats' events leave the call alone.
                if (userid != item.getTo_uid()) {
                    return;
                }
                if (item.getType() == 3) {//礼物
                    String giftSvg = item.getGift_svg();
                    if (TextUtils.isEmpty(giftSvg)) return;
                    playSVGA(giftSvg);
                } else if (item.getType() == 4 || item.getType() == 5) {
                    String content = item.getContent();
                    String result = !content.contains("取消") ? "对方已挂断" : "对方已取消";
                    if (content.contains("拒绝")) {
                        result = "对方已拒绝";
                    }
                    if (Constants.isConnected) {
                        result = "对方已挂断";
                    }
                    ToastUtil.showToast(result);
                    LogUtil.e("CODE_CHAT_MESSAGE", "1");
                    // Goes straight to exitRoom rather than hangUp, so no server hang-up request
                    // is sent for a hang-up the other side already made. The isFinishing check
                    // keeps a second end event from tearing down twice.
                    if (!isFinishing()) {
                        exitRoom();
                    }
                }
                break;
            case 110001://拒绝接听
                SignalingData inviterID = (SignalingData) event.getData();
                // Acts only on a "reject" signal whose inviter matches toId, the other party of
                // this call. The toast depends on whether the call had already connected.
                if (inviterID.getInviter().equals(String.valueOf(toId))) {
                    if ("reject".equals(inviterID.getData())) {
                        LogUtil.e("CODE_SIGNALING_INVITE", "2");
                        ToastUtil.showToast(Constants.isConnected ? "对方已挂断" : "对方已取消");
                        if (!isFinishing()) {
                            exitRoom();
                        }
                    }
                }
                break;
            case 101004:
                ImSystemMessageBean data = (ImSystemMessageBean) event.getData();
                // Type 0 appends to the list and notifies one insert at the new last index; with 3
                // items after the add, position 2 is inserted.
                if (data.getType() == 0) {
                    imSystemMessageBeanList.add(data);
                    imSystemAdapter.notifyItemRangeInserted(imSystemMessageBeanList.size() - 1, 1);
                } else if (data.getType() == 17 && (this.type == 2)) {
                    showSexyHint(data);
                } else if (data.getType() == 8) {// 金币不足
                    // On confirm, the recharge screen opens and openFloatView moves a connected
                    // call into the floating window, so the call keeps running while the user is
                    // on the other screen.
                    DialogUtil.showDialog(ChatVoiceActivityOld.this, "余额即将不足，是否充值", new SimpleCallBack() {
                        @Override
                        public void callBack(Object data) {
                            startActivity(ChongZhiActivity.class);
                            openFloatView();
                        }

                    });
                }
                break;
            case 800001:
                openFloatView();
                break;
            case 40004:
                // The payload is a JSON string. Only when it has a "data" object are its
                // "zhengUrl" and "describe" strings passed to showUpdateDialog; malformed JSON is
                // only printed.
                String info = (String) event.getData();
                try {
                    JSONObject jsonObject = new JSONObject(info);
                    JSONObject dataObject = jsonObject.optJSONObject("data");
                    if (dataObject != null) {
                        showUpdateDialog(dataObject.optString("zhengUrl"), dataObject.optString("describe"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private static final int PERMISSION_REQ_ID = 22;

    /**
     * Copies RoomParams from the Intent into fields. It must run before anything reads type,
     * isOwnInvite, moneyHint or rlVideoContainer. A missing bundle or params returns early and
     * leaves every field at its default.
     */
    public void initData() {
        Intent intent = getIntent();
        isReload = intent.getBooleanExtra("isReload", false);

        Bundle extras = intent.getBundleExtra("params");
        if (extras == null) {
            return;
        }

        params = extras.getParcelable("params");
        if (params == null) {
            return;
        }

        type = params.getType();
        userid = params.getUserId();
        inviteID = params.getInviteID();
        roomId = params.getRoomId();
        toId = params.getToId();
        toUserHead = params.getToUserHead();
        toUserName = params.getToUserName();
        isOwnInvite = params.isOwnInvite();

        // Only an incoming, non-reloaded call creates the vibrator and bell, then vibrates and
        // rings. The else branch calls startCallingMusic, which does nothing while
        // callingBellFeature is null.
        if (!isOwnInvite && !isReload) {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            callingBellFeature = new CallingBellFeature(this);
            vibrate();
        } else {
            startCallingMusic();
        }

        moneyHint = params.getMoney() == 0 ? "" : String.format(moneyHint, params.getMoney());

        // videoView is static and is created only when absent, so a view kept alive by the
        // floating window is reused by the reloaded activity instead of being replaced.
        if (type == 2) {
            rlVideoContainer = findViewById(R.id.rl_video_container);
            if (videoView == null) {
                videoView = new VideoCallBaseView(getApplicationContext());
            }
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initData comes first because the list choice, initUI and the permission callback all
        // depend on the fields it fills.
        initData();
        // A reloaded call takes the list saved by openFloatView when one exists; otherwise it
        // starts a fresh list.
        if (isReload && CallingStatusManager.sharedInstance(getApplicationContext()).getJiFenList() != null) {
            imSystemMessageBeanList = CallingStatusManager.sharedInstance(getApplicationContext()).getJiFenList();
        } else {
            imSystemMessageBeanList = new ArrayList<>();
        }
        imSystemAdapter = new IMSystemAdapter(this, imSystemMessageBeanList);
        initUI();
        binding.rvRemarksList.setAdapter(imSystemAdapter);

        LogUtil.e("", "roomId:" + roomId + "\tuserid:" + userid);
        //礼物
        binding.tvFunGift.setOnClickListener(new ClickProxy(v -> {
            if (giftBottomDialog != null) giftBottomDialog.show();
        }));

        // Requests video permissions for type 2 and audio for others. Nothing else in the call
        // starts until onGranted runs; a denial only shows a toast.
        PermissionRequest.requestPermissions(ChatVoiceActivityOld.this, type == 2 ? TUICallDefine.MediaType.Video : TUICallDefine.MediaType.Audio, new PermissionCallback() {
            @Override
            public void onGranted() {
                if (type == 1) {
                    initTRTC();//语音
                } else {
                    // For video, the gift dialog is loaded with 1000 as user_id. The callback runs
                    // only when the user submits a gift in that dialog, and it sends the chosen
                    // gift to toId as a type 3 message.
                    getGift(1000, new SimpleCallBack<GiftBean>() {
                        @Override
                        public void callBack(GiftBean data) {
                            ChatParams chatParams = new ChatParams();
                            chatParams.setGiftImage(data.getImg());
                            chatParams.setGiftSvga(data.getSvg());
                            chatParams.setGiftNum(data.getGiftNum());
                            chatParams.setGiftId(data.getId());
                            chatParams.setType(3);
                            chatParams.setContent(data.getName());
                            sendMsg(ChatVoiceActivityOld.this, String.valueOf(toId), chatParams);
                        }
                    });
                    initTRTC();//视频
                }
                // Caller and callee take different paths here. A fresh caller starts the timeout
                // and joins the room at once. A fresh callee waits for the accept button, which
                // calls answer before joining. A reloaded call of either kind only rebuilds the
                // connected UI, because the room was already joined before floating.
                if (isOwnInvite) {
                    LogUtil.e("isOwnInvite", isOwnInvite + "");
                    if (!isReload) {
                        LogUtil.e("isOwnInvite3", roomId + "");
                        // Ticks every second with no work per tick. After 40000 ms it shows a "no
                        // response" toast and hangs up, unless refreshUI(true) or vibrateCancel
                        // cancels it first.
                        countDownTimer = new CountDownTimer(TIME_OUT, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                LogUtil.e("新版音视频countDownTimer onFinish", roomId + "");

                                ToastUtil.showToast("对方未响应");
                                hangUp();
                            }
                        };
                        countDownTimer.start();
                        joinChannel(type == 2, String.valueOf(roomId));
                    } else {
                        LogUtil.e("isOwnInvite4", roomId + "");
                        if (type == 2) {
                            // videoView is detached from any old parent before being added here,
                            // because a View with a parent cannot be added to another one.
                            rlVideoContainer.removeAllViews();
                            if (videoView != null) {
                                if (videoView.getParent() != null) {
                                    ((ViewGroup) videoView.getParent()).removeView(videoView);
                                }
                                rlVideoContainer.addView(videoView);
                            }
                            rlVideoContainer.setVisibility(View.VISIBLE);
                            videoView.getLargeLayout().setVideoAvailable(true);
                            videoView.getSmallLayout().setVisibility(View.VISIBLE);
                            videoView.getSmallLayout().setVideoAvailable(true);
                        }
                        // Passing true marks the call connected, stops ringing and resumes the
                        // chronometer from the saved keep time, because isReload is set.
                        refreshUI(true);
                    }
                } else {
                    LogUtil.e("isOwnInvite2", isOwnInvite + "");
                    if (isReload) {
                        LogUtil.e("isOwnInvite4", roomId + "");
                        if (type == 2) {
                            rlVideoContainer.removeAllViews();
                            if (videoView != null) {
                                if (videoView.getParent() != null) {
                                    ((ViewGroup) videoView.getParent()).removeView(videoView);
                                }
                                rlVideoContainer.addView(videoView);
                            }
                            rlVideoContainer.setVisibility(View.VISIBLE);
                            videoView.getLargeLayout().setVideoAvailable(true);
                            videoView.getSmallLayout().setVisibility(View.VISIBLE);
                            videoView.getSmallLayout().setVideoAvailable(true);
                        }
                        refreshUI(true);
                    }
                }
            }

            @Override
            public void onDenied() {
                super.onDenied();
                ToastUtil.showToast("请授予权限");
            }
        });

        binding.rootVoice.setOnClickListener(v -> {

        });

        if (LogUtil.isNeedLog) {
            binding.imgHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shown only when LogUtil.isNeedLog is on; tapping the head stops the local
                    // camera preview.
                    mTRTCCloud.stopLocalPreview();
                }
            });
        }

        //接听，主叫视频时切换摄像头
        binding.tvFunAccept.setOnClickListener(new ClickProxy(v -> {
            // The same button means two things. The video caller sees "switch camera" (set in
            // initUI), and everyone else sees "accept", which stops ringing and the timeout before
            // answering.
            if (getType() == 2 && isOwnInvite) {
                switchCamera();
            } else {
                vibrateCancel();
                answer(ChatVoiceActivityOld.this);
            }
        }));

        binding.tvFunRefuse.setOnClickListener(new ClickProxy(v -> {
            vibrateCancel();
            hangUp();
        }));

        binding.tvFunSwtich.setOnClickListener(new ClickProxy(v -> {
            switchCamera();
        }));

        binding.cbFunYsq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The check state is passed straight to audioRoute.
                audioRoute(isChecked);
            }
        });

        binding.cbFunMic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means muted: true is passed to muteLocalAudio when checked and false
                // when unchecked. Selected state mirrors the check only while mTRTCCloud exists.
                if (mTRTCCloud != null) {
                    if (!isChecked) {
                        mTRTCCloud.muteLocalAudio(false);
                    } else {
                        mTRTCCloud.muteLocalAudio(true);
                    }
                    binding.cbFunMic.setSelected(isChecked);
                }

            }
        });


    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, stops vibration, ringing and timers, and stops the home
        // watcher, so nothing calls back into the destroyed activity.
        EventBusUtil.unregister(ChatVoiceActivityOld.this);
        vibrateCancel();
        if (giftBottomDialog != null) giftBottomDialog.disMiss();
        if (timer != null) {
            timer.cancel();
        }
        if (timer2 != null) {
            timer2.cancel();
        }
        if (mHomeWatcher != null) {
            mHomeWatcher.stopWatch();
            mHomeWatcher = null;
        }
        super.onDestroy();
    }

    private void answer(Activity activity) {
        // The room is joined only after the server accepts the answer. A failure clears the
        // connected flag and shows the low-balance toast, and the callee stays on the incoming
        // screen.
        ServerApi.getInstance(activity).answer(this, roomId, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> response, String msg) {
                joinChannel(getType() == 2, String.valueOf(roomId));
            }

            @Override
            public void onFail(String error) {
                Constants.isConnected = false;
                ToastUtil.showToast("余额不足请充值");
            }
        });
    }

    //挂断
    @Override
    protected void hangUp() {

        // The flag is cleared before the server request, so events arriving meanwhile see the call
        // as not connected.
        Constants.isConnected = false;
        // Sends userid and roomId to jsRoom. Both onSucceed and onFail call exitRoom, so local
        // teardown does not depend on the server answering.
        ServerApi.getInstance(ChatVoiceActivityOld.this).jsRoom(ChatVoiceActivityOld.this, userid, roomId, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> response, String msg) {
                LogUtil.d("hangUp", "正常挂断");
                exitRoom();
            }

            @Override
            public void onFail(String error) {
                LogUtil.e("hangUp", "异常挂断" + error);
                exitRoom();
            }
        });
    }

    /**
     * Entry point for starting a call. RoomParams is wrapped in a bundle under "params", which is
     * where initData reads it.
     */
    public static void startChatVoice(Activity activity, RoomParams params) {
        Intent intent = new Intent(activity, ChatVoiceActivityOld.class);

        Bundle bundle = new Bundle();
        bundle.putParcelable("params", params);
        intent.putExtra("params", bundle);

        activity.startActivity(intent);
    }

    /**
     * Builds the message from the current user and ChatParams, stores it through the server, then
     * on success relays it over IM. toId must be a decimal integer string, because
     * Integer.parseInt throws otherwise.
     */
    public void sendMsg(Activity activity, String toId, ChatParams params) {

        UserInfoUserInfoBean user_2 = ChatApp.getApp().getUser_2();

        MemberBean memberBean = new MemberBean();
        memberBean.setHeadimg(user_2.getHeadimg());
        memberBean.setNickname(user_2.getNickname());

        ChatMultiItemEntity entity = new ChatMultiItemEntity();
        entity.setItemType(1);
        entity.setTo_uid(Integer.parseInt(toId));
        entity.setUid(user_2.getId());
        entity.setIsRevoked(0);
        entity.setMember(memberBean);
        entity.setSms_status(0);
        entity.setRemarks("");
        entity.setTime(Utils.currentTime());

        if (params != null) {
            entity.setContent(params.getContent());
            entity.setG_id(params.getGiftId());
            entity.setGift_img(params.getGiftImage());
            entity.setGift_svg(params.getGiftSvga());
            entity.setG_num(params.getGiftNum());
            entity.setType(params.getType());
        }

        ServerApi.getInstance(activity).sendMsg(ChatVoiceActivityOld.this, entity, new OnResponseListener<BasicResponse<ChatMultiItemResponseEntity>>() {
            @Override
            public void onSucceed(BasicResponse<ChatMultiItemResponseEntity> response, String msg) {
                // Copies the server-assigned fields into the entity and its member. This must
                // happen before the IM conversion, so the relayed JSON carries the server's ids
                // and remarks.
                MemberBean memberBean = entity.getMember();
                memberBean.setClose(String.valueOf(response.getData().getClose()));
                memberBean.setLevelName(response.getData().getLevelName());
                memberBean.setPrivacy(response.getData().getPrivacy());
                entity.setRemarks(response.getData().getRemarks());
                entity.setBeneficiary_id(response.getData().getBeneficiary_id());
                entity.setId(response.getData().getId());
                entity.setCid(response.getData().getCid());
                entity.setRemark(response.getData().getRemark() + "");
                TfUtils.initUserInfo(activity);
                // The IM relay happens only when the response's isAd is true; otherwise the
                // message stays server-side only.
                if (!response.getData().isAd()) return;

                ChatIMEntity chatIMEntity = DataUtil.smsBeam2IM(entity);
                chatIMEntity.setUid(String.valueOf(user_2.getId()));
                chatIMEntity.setNick(memberBean.getNickname());
                chatIMEntity.setAvatar(memberBean.getHeadimg());
                chatIMEntity.setMemberData(memberBean);
                chatIMEntity.setUids(String.valueOf(memberBean.getId()));
                chatIMEntity.setCreate_time(entity.getTime());
                chatIMEntity.setMsgCount(response.getData().getMsgCount());
                chatIMEntity.setIs_kefu(memberBean.getIs_kefu());
                // The ChatIMEntity is serialized with Gson and sent as a custom IM message to the
                // same toId.
                String content = new Gson().toJson(chatIMEntity, ChatIMEntity.class);
                LogUtil.e("sendMsgASyncS", "" + content);
                ChatIMUtil.getInstance().sendMessageCustom(content, String.valueOf(toId), new OnResponseListener<V2TIMMessage>() {
                    @Override
                    public void onSucceed(V2TIMMessage data, String msg) {
                        LogUtil.e("sendMessageTextS", data.getMsgID() + "");
                        // After IM delivery, gifts (type 3) play their SVGA animation here. The
                        // entity is also posted as event 101001 so subscribers, receiveEvent
                        // included, see the sent message.
                        if (entity.getType() == 3) {
                            ChatVoiceActivityOld.this.playSVGA(entity.getGift_svg());
                        }

                        MessageEvent event = new MessageEvent<>();
                        event.setData(entity);
                        event.setCode(101001);
                        EventBusUtil.sendEvent(event);
                    }

                    @Override
                    public void onFail(String msg) {
                        LogUtil.e("sendMessageTextF", msg + "");
                    }
                });
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    private void initUI() {
        // Type 1 restyles the shared layout for voice and moves the duration clock to 30dp above
        // the refuse button. Any other type uses the video layout; there rlVideoContainer must
        // already be set by initData.
        if (type == 1) {

            ConstraintSet set = new ConstraintSet();
            set.clone(binding.rootVoice);
            set.clear(R.id.cm_duration, ConstraintSet.TOP);
            set.connect(R.id.cm_duration, ConstraintSet.BOTTOM, R.id.tv_fun_refuse, ConstraintSet.TOP, SizeUtils.dp2px(30));
            set.applyTo(binding.rootVoice);

            binding.rootVoice.setBackgroundResource(R.color.white_f1);
            binding.groupFunVoice.setVisibility(View.VISIBLE);
            binding.llPersonalInfoVoice.setVisibility(View.VISIBLE);
            binding.tvFunRefuse.setTextColor(getResources().getColor(R.color.black));
            binding.tvFunAccept.setTextColor(getResources().getColor(R.color.black));
            binding.cmDuration.setTextColor(getResources().getColor(R.color.black));
            binding.cbFunMic.setTextColor(getResources().getColor(R.color.black));
            binding.cbFunYsq.setTextColor(getResources().getColor(R.color.black));

            Drawable drawable = getDrawable(R.drawable.icon_jiet);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            binding.tvFunAccept.setCompoundDrawables(null, drawable, null, null);
            binding.ivFold.setImageResource(R.drawable.icon_shouqi_black);

            LogUtil.e("refreshVoiceUI", "0");
            binding.tvNameVoiceHint.setVisibility(View.VISIBLE);
            // The price hint is shown only when moneyHint is non-empty and the current user's
            // getSex() returns 1.
            if (!TextUtils.isEmpty(moneyHint) && ChatApp.getApp().getUser_2().getSex() == 1) {
                binding.tvNameVoiceHint2.setText(moneyHint);
                binding.tvNameVoiceHint2.setVisibility(View.VISIBLE);
            }
            binding.tvNameVoice.setText(toUserName);
            ImageUtils.getInstance().loadRoundImage(this, toUserHead, binding.imgHeadVoice);


            // The caller has no accept button and sees the waiting text plus call controls. The
            // callee sees accept with the controls hidden until connected.
            if (isOwnInvite) {
                LogUtil.e("refreshVoiceUI", "1");
                binding.tvFunAccept.setVisibility(View.GONE);
                binding.groupFunVoice.setVisibility(View.VISIBLE);
                binding.tvNameVoiceHint.setText("正在等待对方接受邀请...");
            } else {
                LogUtil.e("refreshVoiceUI", "2");
                binding.tvFunAccept.setVisibility(View.VISIBLE);
                binding.groupFunVoice.setVisibility(View.GONE);
            }
        } else {//视频
            binding.rootVoice.setBackgroundResource(R.color.black_4b);
            binding.groupFunVideoConnecting.setVisibility(View.VISIBLE);
            rlVideoContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(moneyHint) && ChatApp.getApp().getUser_2().getSex() == 1) {
                binding.tvVideoHint.setText(moneyHint);
            }
            LogUtil.e("refreshVideoUI", "0");
            binding.tvName.setText(toUserName);
            ImageUtils.getInstance().loadRoundImage(this, toUserHead, binding.imgHead);

            // For the video caller, the accept button is turned into a camera switch, which
            // matches its click handler.
            if (isOwnInvite) {
                binding.tvFunAccept.setText("切换摄像头");
                ViewUtils.setDrawableTop(R.drawable.icon_qhjt_switch, binding.tvFunAccept);
                binding.tvFunAccept.setVisibility(View.VISIBLE);
                binding.groupFunVideoConnecting.setVisibility(View.VISIBLE);
                binding.tvContent.setText("等待接听…");

            }
        }

    }

    @Override
    protected void refreshUI(boolean isConnected) {
        LogUtil.e("refreshUI", "refreshUI");
        // Writes the global connected flag that hangUp, exitRoom, openFloatView and the
        // end-of-call toasts read.
        Constants.isConnected = isConnected;
        if (isConnected) stopCallingMusic();
        // Only a callee that is not yet connected keeps the accept button. A connected call, or
        // any caller, gets the in-call controls.
        if (!isConnected && !isOwnInvite) {
            LogUtil.e("refreshUI", "3");
            binding.tvFunAccept.setVisibility(View.VISIBLE);
            if (type == 1) {
                LogUtil.e("refreshUI", "4");
                binding.llPersonalInfoVoice.setVisibility(View.VISIBLE);
                binding.groupFunVoice.setVisibility(View.GONE);
            } else {
                LogUtil.e("refreshUI", "5");
                binding.groupFunVideoConnected.setVisibility(View.GONE);
                binding.groupFunVideoConnecting.setVisibility(View.VISIBLE);
            }
        } else {
            LogUtil.e("refreshUI", "0");
            binding.tvFunAccept.setVisibility(View.GONE);
            if (type == 1) {
                LogUtil.e("refreshUI", "1");
                binding.groupFunVoice.setVisibility(View.VISIBLE);
                binding.llPersonalInfoVoice.setVisibility(View.VISIBLE);
                binding.tvNameVoiceHint.setVisibility(isConnected ? View.GONE : View.VISIBLE);
            } else {
                LogUtil.e("refreshUI", "2");
                binding.groupFunVideoConnected.setVisibility(View.VISIBLE);
                binding.groupFunVideoConnecting.setVisibility(View.GONE);
            }
        }
        // Connecting cancels the 40-second timeout and starts the duration clock. A fresh call
        // starts counting from now. A reload uses the base saved when floating, so a call floated
        // at 2 minutes keeps showing 2 minutes plus the time spent floating.
        if (isConnected) {
            if (countDownTimer != null)
                countDownTimer.cancel();
            binding.tvNameVoiceHint.setVisibility(View.GONE);
            binding.cmDuration.setVisibility(View.VISIBLE);
            if (!isReload) {
                binding.cmDuration.setBase(SystemClock.elapsedRealtime());
            } else {
                binding.cmDuration.setBase(CallingStatusManager.sharedInstance(getApplicationContext()).getKeepTime());
            }
            binding.cmDuration.start();
        } else {
            binding.cmDuration.setVisibility(View.INVISIBLE);
            binding.cmDuration.stop();
        }
        // The fold button, which opens the floating window, appears only while connected. Its
        // listener is set again on every refresh.
        binding.ivFold.setVisibility(isConnected ? View.VISIBLE : View.GONE);

        binding.ivFold.setOnClickListener(new ClickProxy(v -> {
            openFloatView();
        }));
    }

    @Override
    protected void rejoinChannel(String roomId) {
        // Rejoins with this call's userid.
        joinChannel(roomId, userid);
    }

    @Override
    protected void joinChannelSuccess(String channel, int uid) {
        // Only the callee is marked connected when its own join succeeds. The UI update is posted
        // to the main thread because views must be changed there.
        if (!isOwnInvite) runOnUiThread(() -> refreshUI(true));
    }

    @Override
    protected void systemkick() {
        // Being kicked by the system goes through the normal hang-up path, including the server
        // request.
        hangUp();
    }

    private void vibrate() {
        if (vibrator != null && vibrator.hasVibrator()) {
            // Android patterns alternate wait and vibrate starting with a wait: 100 ms wait, 200
            // ms on, 300 ms wait, 400 ms on. Repeat index 2 loops the last wait-and-vibrate pair
            // until cancel().
            long[] pattern = {100, 200, 300, 400}; // 停止 开启 停止 开启
            vibrator.vibrate(pattern, 2);
        }
        startCallingMusic();
    }

    /**
     * Stops vibration and ringing and cancels the answer timeout. It is used on accept, refuse and
     * destroy.
     */
    private void vibrateCancel() {
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.cancel();
        }
        stopCallingMusic();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void startCallingMusic() {
        if (callingBellFeature != null) {
            callingBellFeature.startRing();
        }
    }

    private void stopCallingMusic() {
        if (callingBellFeature != null) {
            callingBellFeature.stopMusic();
        }
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * Null until getGift gets a non-empty list, so the gift button does nothing before then.
     */
    private GiftBottomDialog giftBottomDialog;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.e("ChatVoice onNewIntent", "" + intent.getAction());

    }

    protected void getGift(long user_id, SimpleCallBack<GiftBean> giftCallBack) {

        ServerApi.getInstance(this).getGift(this, user_id, new OnResponseListener<BasicResponse<List<GiftBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<GiftBean>> response, String msg) {
                // Drops gifts whose price string is exactly "0" or "0.00"; other spellings such as
                // "0.0" stay. If nothing is left, no dialog is created.
                for (int i = 0; i < response.getData().size(); i++) {
                    Iterator<GiftBean> iterator = response.getData().iterator();
                    while (iterator.hasNext()) {
                        GiftBean next1 = iterator.next();
                        if ("0".equals(next1.getPrice()) || "0.00".equals(next1.getPrice())) {
                            iterator.remove();
                        }
                    }
                }

                if (response.getData().isEmpty()) return;
                // The first remaining gift starts selected. Submitting calls the given callback
                // with the chosen gift and then dismisses the dialog.
                response.getData().get(0).setSelected(true);
                giftBottomDialog = new GiftBottomDialog(ChatVoiceActivityOld.this, response.getData());
                setMoney();
                giftBottomDialog.setHeadImage(toUserHead);
                giftBottomDialog.setOnSubmitClickListener(selected -> {
                    if (giftCallBack != null) {
                        giftCallBack.callBack(selected);
                    }
                    giftBottomDialog.disMiss();
                });
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the dialog's balance on each resume, for example after returning from the
        // recharge screen.
        setMoney();
    }

    private void setMoney() {
        if (giftBottomDialog != null) {
            UserInfoUserInfoBean appUser = ChatApp.getApp().getUser_2();
            // Adds the wallet's balance and zeng_balance strings as decimals and rounds half up to
            // 2 places; for example "12.345" and "1" give 13.35. Either string must parse as a
            // double, or Double.parseDouble throws.
            BigDecimal bigDecimal = BigDecimal.valueOf(Double.parseDouble(appUser.getWallet().getBalance())).add(BigDecimal.valueOf(Double.parseDouble(appUser.getWallet().getZeng_balance())));
            giftBottomDialog.setMoney(String.valueOf(bigDecimal.setScale(2, RoundingMode.HALF_UP)));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    //视频
    private void reloadView() {
        // Joins the room again with the current type and roomId.
        joinChannel(type == 2, String.valueOf(roomId));
    }

    /***  ******************************** 悬浮窗 ********************************/
    private void startFloatService(Context activity) {
        // At most one floating window exists. Without overlay permission, the permission is
        // requested and the activity stays open.
        if (mFloatCallView != null) return;
        if (PermissionUtils.hasPermission(activity)) {
            mFloatCallView = createFloatView();
            updateFloatView();
            // The chronometer base is saved before finishing, so a reloaded activity can continue
            // the same duration.
            CallingStatusManager.sharedInstance(getApplicationContext()).setKeepTime(binding.cmDuration.getBase());
            FloatWindowMineService.startFloatService(activity, mFloatCallView);
            finish();
        } else {
            PermissionRequest.requestFloatPermission(activity);
        }
    }

    private FloatCallMineView createFloatView() {
        // Wraps the static videoView, so the floating window shows the same video surfaces the
        // activity used.
        FloatCallMineView floatCallMineView = new FloatCallMineView(getApplicationContext(), videoView);

        floatCallMineView.setOnClickListener(view -> {
            // 关闭浮窗
            FloatWindowMineService.stopService(getApplicationContext());
            mFloatCallView.removeAllViews();
            mFloatCallView = null;

            if (type == 2 && videoView != null) {

                // The remote large view and the local small view are moved back into videoView's
                // layouts before updateBaseView reattaches videoView.
                resetVideoCloudView(false, videoView.getLargeLayout().getVideoView());
                resetVideoCloudView(true, videoView.getSmallLayout().getVideoView());
                updateBaseView(videoView);
            }

            Intent intent = new Intent(getApplicationContext(), ChatVoiceActivityOld.class);

            Bundle bundle = new Bundle();
            bundle.putParcelable("params", CallingStatusManager.sharedInstance(getApplicationContext()).getRoomParams());

            intent.putExtra("isReload", true);
            intent.putExtra("params", bundle);
            // NEW_TASK is required because the activity is started from the application context,
            // not from an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(intent);
        });
        return floatCallMineView;
    }

    private void updateFloatView() {
        if (mFloatCallView != null) {
            mFloatCallView.updateView(type == 2, String.valueOf(this.userid));
        }

    }

    /**
     * Static because videoView and rlVideoContainer are static. It replaces the shared videoView
     * and, when a container exists, reparents it there and marks both layouts as showing video.
     */
    public static void updateBaseView(VideoCallBaseView videoView) {
        ChatVoiceActivityOld.videoView = videoView;

        if (rlVideoContainer != null && ChatVoiceActivityOld.videoView != null) {
            rlVideoContainer.removeAllViews();

            if (ChatVoiceActivityOld.videoView.getParent() != null) {
                ((ViewGroup) ChatVoiceActivityOld.videoView.getParent()).removeView(ChatVoiceActivityOld.videoView);
            }
            rlVideoContainer.addView(ChatVoiceActivityOld.videoView);

            ChatVoiceActivityOld.videoView.getSmallLayout().setVisibility(View.VISIBLE);
            ChatVoiceActivityOld.videoView.getSmallLayout().setVideoAvailable(true);
            ChatVoiceActivityOld.videoView.getLargeLayout().setVideoAvailable(true);
        }


    }

    /**
     * isSmallVideo picks the small layout; otherwise the large one. The view is removed from its
     * old parent first because a View can have only one parent.
     */
    private void resetVideoCloudView(boolean isSmallVideo, TXCloudVideoView txCloudVideoView) {
        //手机与悬浮窗切换时 清空 第一次显示视频
        if (txCloudVideoView != null) {
            if (txCloudVideoView.getParent() != null) {
                ((ViewGroup) txCloudVideoView.getParent()).removeView(txCloudVideoView);
            }
            if (isSmallVideo) {
                videoView.getSmallLayout().addVideoView(txCloudVideoView);
            } else {
                videoView.getLargeLayout().addVideoView(txCloudVideoView);
            }
        }
    }

    public void showSexyHint(ImSystemMessageBean data) {
        LogUtil.e("showSexyHint0", data.toString());
        String roomId = String.valueOf(this.roomId);
        if (data == null || TextUtils.isEmpty(roomId)) {
            return;
        }
        // Only hints whose cid equals this room's id are shown; the latest matching cid is kept in
        // closeRoomId.
        if (!roomId.equals(data.getCid())) return;
        closeRoomId = data.getCid();

        // A status equal to the current user's id means the hint concerns this user. In video
        // calls the local preview is stopped, and the text is prefixed with 您的 instead of 对方.
        if (data.getStatus() == ChatApp.getApp().getUser_2().getId()) {

            if (this.type == 2 && videoView != null) {//视频
                mTRTCCloud.stopLocalPreview();
            }

            closeId = String.valueOf(data.getStatus());
            closeContent = "您的" + data.getContent();

            // Two hint slots are used: if the first is already showing, the new text goes into the
            // second.
            if (binding.tvSingleSexyHint.getVisibility() == View.VISIBLE) {
                binding.tvSingleSexyHint2.setText(closeContent);
                binding.tvSingleSexyHint2.setVisibility(View.VISIBLE);
            } else {
                binding.tvSingleSexyHint.setText(closeContent);
                binding.tvSingleSexyHint.setVisibility(View.VISIBLE);
            }
        } else {
            closeContent = "对方" + data.getContent();

            if (binding.tvSingleSexyHint.getVisibility() == View.VISIBLE) {
                binding.tvSingleSexyHint2.setText(closeContent);
                binding.tvSingleSexyHint2.setVisibility(View.VISIBLE);
            } else {
                binding.tvSingleSexyHint.setText(closeContent);
                binding.tvSingleSexyHint.setVisibility(View.VISIBLE);
            }
        }

        // Any running hint timers are cancelled first. The first slot's timer is then restarted
        // with the new message's duration even when the new text went into the second slot.
        if (timer != null) {
            timer.cancel();
        }
        if (timer2 != null) {
            timer2.cancel();
        }
        // The duration is data.getTime() seconds; for example 15 gives 15000 ms, and closeTime
        // counts down as the whole seconds left. When it finishes, the first slot is hidden and
        // the local preview is restarted if the hint was about this user.
        timer = new CountDownTimer(data.getTime() * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                closeTime = (int) (millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                binding.tvSingleSexyHint.setVisibility(View.GONE);
                if (data.getStatus() == ChatApp.getApp().getUser_2().getId()) {
                    mTRTCCloud.startLocalPreview(true, videoView.getSmallLayout().getVideoView());
                }
            }
        }.start();
        // A second timer runs only when the second slot is showing and hides that slot when it
        // finishes.
        if (binding.tvSingleSexyHint2.getVisibility() == View.VISIBLE) {
            timer2 = new CountDownTimer(data.getTime() * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    closeTime2 = (int) (millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {
                    binding.tvSingleSexyHint2.setVisibility(View.GONE);
                    if (data.getStatus() == ChatApp.getApp().getUser_2().getId()) {
                        mTRTCCloud.startLocalPreview(true, videoView.getSmallLayout().getVideoView());
                    }
                }
            }.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void exitRoom() {
        // Tears down in order: stop local audio and preview, leave the room, drop the listener,
        // then destroy the shared TRTCCloud. Removing the listener first keeps room callbacks from
        // reaching this finishing activity.
        Constants.isConnected = false;
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.exitRoom();
            mTRTCCloud.setListener(null);
        }

        // Clearing the static videoView makes the next call's initData build a new one.
        videoView = null;
        mTRTCCloud = null;
        TRTCCloud.destroySharedInstance();

        // A floating window from this call is closed too, so it does not outlive the room.
        if (mFloatCallView != null) {
            LogUtil.d("exitRoom", "停止悬浮窗");
            FloatWindowMineService.stopService(getApplicationContext());
        }
        finish();
    }

    /*****视频通话悬浮窗***********************************************************/
    private void openFloatView() {
        // Only a connected call is floated. The params, the video flag and the message list are
        // saved to CallingStatusManager first, because the activity finishes once the window
        // opens.
        if (Constants.isConnected) {
            CallingStatusManager.sharedInstance(getApplicationContext()).setRoomParams(params);
            CallingStatusManager.sharedInstance(getApplicationContext()).setVideoUI(this.type == 2);
            CallingStatusManager.sharedInstance(getApplicationContext()).setJiFenList(imSystemMessageBeanList);
            startFloatService(getApplicationContext());
        }
    }

    //homeWatcher
    private void initHomeWatcher() {
        if (mHomeWatcher == null) {
            mHomeWatcher = new HomeWatcher(this);
        }
        // Home and Recents both try to move the call into the floating window; openFloatView
        // ignores them until the call is connected.
        mHomeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                //悬浮窗
                openFloatView();
            }

            @Override
            public void onRecentAppsPressed() {
                //悬浮窗
                openFloatView();
            }
        });
        mHomeWatcher.startWatch();
    }
}
