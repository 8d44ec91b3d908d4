/*
 * Runs a one-to-one call screen, with voice for type 1 and video for type 2. initData reads
 * RoomParams from the launching intent, and initView builds the layout and asks for media
 * permissions; once they are granted it starts TRTC, and for the caller it also joins the channel
 * under a 40-second no-answer timer. Call changes arrive as EventBus MessageEvents in
 * receiveEvent, which may end the call through exitRoom, play gift animations, list system
 * messages or offer a top-up. Constants.isConnected is the shared in-call flag: refreshUI sets it,
 * exitRoom clears it, and openFloatView folds the call into a floating window only while it is
 * true. A relaunch from that window carries the isReload extra, so the activity rebuilds from
 * state kept in CallingStatusManager instead of ringing and joining again.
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
import com.lordalia.chatproject.entity.HangUpInfoBean;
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

/**
 * 音视频通话页面
 */
public class ChatVoiceActivity extends BaseFaceBeautyActivity {

    private final String TAG = "新版音视频";

    /**
     * Call kind from RoomParams. 1 selects the voice layout, and any other value takes the video
     * branches of initUI and refreshUI; only 2 asks for camera permission and builds the video
     * view in initData.
     */
    private int type = 0;

    private String toUserHead;
    private String toUserName;


    /**
     * Own user id from RoomParams. Incoming 101001 chat events are handled only when their to_uid
     * equals it, and it is the TRTC user id on rejoin and the id shown by the float view.
     */
    private int userid;
    private String inviteID;

    /**
     * The other party's user id. A signalling reject must come from this inviter, and it is the
     * target of gift messages and of the jsRoom hang-up request.
     */
    private int toId;

    /**
     * True when this side placed the call. The caller joins the channel at once and waits on the
     * no-answer timer; the callee rings and joins only after answer succeeds.
     */
    private boolean isOwnInvite = true;

    /**
     * Server room id. It is used as the TRTC channel name (as text) and in the answer and jsRoom
     * requests, and showSexyHint ignores messages whose cid differs from it.
     */
    private int roomId;

    /**
     * No-answer timer for the caller, created only on a fresh outgoing call. refreshUI(true)
     * cancels it on connect and vibrateCancel cancels it on accept or refuse.
     */
    private CountDownTimer countDownTimer;

    /**
     * Built only after getGift returns at least one priced gift; until then the gift button and
     * setMoney do nothing.
     */
    private GiftBottomDialog giftBottomDialog;
    /**
     * Kept so openFloatView can hand the same RoomParams to CallingStatusManager for the reload
     * path.
     */
    private RoomParams params;
    /**
     * Template with one %s placeholder. initData replaces it with the per-minute price, or with an
     * empty string when the price is 0, and the empty string hides the hint in initUI.
     */
    private String moneyHint = "友情提示：接听电话收费%s金币/分钟";
    private boolean isReLoad = false;
    private final int TIME_OUT = 40000;
    /**
     * True when the activity is relaunched from the floating window. It skips vibration, the
     * no-answer timer and joining, and restores the message list and the call-duration base from
     * CallingStatusManager.
     */
    private boolean isReload = false;
    boolean isClick = false;

    /**
     * Rows shown in rvRemarksList. On reload this is the same list object openFloatView stored, so
     * rows added before folding are still there.
     */
    private List<ImSystemMessageBean> imSystemMessageBeanList;
    private IMSystemAdapter imSystemAdapter;


    /**
     * Registers for EventBus events and for Home and Recents key presses; onDestroy unregisters
     * both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
        initHomeWatcher();
    }

    /**
     * Priority 3 makes this subscriber receive an event before lower-priority subscribers in the
     * same thread mode. The base class sees each event first through super.
     */
    @Subscribe(priority = 3)
    @Override
    protected void receiveEvent(MessageEvent message) {
        super.receiveEvent(message);
        LogUtil.e("ChatVoiceReceiveEvent", "" + message.getCode());
        switch (message.getCode()) {
            // Signalling event. It ends the call only when the inviter is toId and the payload is
            // "reject"; the toast reads as hung up if the call was connected and as cancelled
            // otherwise.
            case 110001:
                SignalingData signalingData = (SignalingData) message.getData();
                if (signalingData.getInviter().equals(String.valueOf(toId))
                        && "reject".equals(signalingData.getData())) {
                    LogUtil.e("CODE_SIGNALING_INVITE", "2");
                    ToastUtil.showToast(Constants.isConnected ? "对方已挂断" : "对方已取消");

                    // exitRoom calls finish, so this check keeps a second end event from tearing
                    // down TRTC again.
                    if (!isFinishing()) {
                        exitRoom();
                    }
                }
                break;
            // Chat message event, handled only when it is addressed to this user. Types 4 and 5
            // end the call with a toast chosen from the content text; type 3 is a gift whose SVGA
            // animation plays if one is given.
            case 101001:
                ChatMultiItemEntity entity = (ChatMultiItemEntity) message.getData();
                if (userid == entity.getTo_uid()) {
                    if (entity.getType() == 4 || entity.getType() == 5) {
                        // Content containing "拒绝" overrides "取消". Once connected, the toast is
                        // "对方已挂断" whatever the content says.
                        String msgStr = entity.getContent().contains("取消") ? "对方已取消" : "对方已挂断";
                        if (entity.getContent().contains("拒绝")) {
                            msgStr = "对方已拒绝";
                        }
                        ToastUtil.showToast(Constants.isConnected ? "对方已挂断" : msgStr);
                        LogUtil.e("CODE_CHAT_MESSAGE", "1");
                        if (!isFinishing()) {
                            exitRoom();
                        }
                    } else if (entity.getType() == 3) {
                        String svg = entity.getGift_svg();
                        if (TextUtils.isEmpty(svg)) {
                            // An empty gift_svg skips the animation. Returning here ends
                            // receiveEvent, which the break would have done anyway.
                            return;
                        }
                        playSVGA(svg);

                    }
                }
                break;
            // System message event. Type 0 appends a row, type 8 offers a top-up, and type 17
            // shows a timed hint, but only during a type 2 call.
            case 101004:
                ImSystemMessageBean imSystemMessageBean = (ImSystemMessageBean) message.getData();
                if (imSystemMessageBean.getType() == 0) {
                    imSystemMessageBeanList.add(imSystemMessageBean);
                    // Notifies one insert at the new last index. For example, a size of 5 after
                    // add gives position 4.
                    imSystemAdapter.notifyItemRangeInserted(imSystemMessageBeanList.size() - 1, 1);
                } else if (imSystemMessageBean.getType() == 8) {
                    // Confirming opens ChongZhiActivity and then tries to fold the call into the
                    // floating window, which works only while connected.
                    DialogUtil.showDialog(ChatVoiceActivity.this, "余额即将不足，是否充值", new SimpleCallBack() {
                        @Override
                        public void callBack(Object data) {
                            startActivity(ChongZhiActivity.class);
                            openFloatView();
                        }
                    });
                } else if (imSystemMessageBean.getType() == 17) {
                    if (type == 2) {
                        showSexyHint(imSystemMessageBean);
                    }
                }
                break;
            // The payload is a JSON string whose "data" object supplies zhengUrl and describe for
            // showUpdateDialog. A missing data object shows nothing, and malformed JSON is only
            // printed.
            case 40004:
                try {
                    JSONObject object = new JSONObject((String) message.getData()).optJSONObject("data");
                    if (object != null) {
                        showUpdateDialog(object.optString("zhengUrl"), object.optString("describe"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Codes 800001 and 790100 let other code fold this call into the floating window or
            // hang it up.
            case 800001:
                openFloatView();
                break;
            case 790100:
                hangUp();
                break;
        }
    }

    /**
     * Reads RoomParams from the nested bundle that startChatVoice or the float view writes, then
     * starts ringing and prepares the video container. A missing bundle or missing params returns
     * early and leaves every field at its default.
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
        // Only a fresh incoming call gets a Vibrator and a new CallingBellFeature here. The other
        // paths only call startCallingMusic, which plays only if callingBellFeature is already
        // set.
        if (!isOwnInvite && !isReload) {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            callingBellFeature = new CallingBellFeature(this);
            vibrate();
        } else {
            startCallingMusic();
        }
        // For example, a money value of 20 puts 20 in place of %s, while 0 empties the hint.
        moneyHint = params.getMoney() == 0 ? "" : String.format(moneyHint, params.getMoney());
        // The shared video view is created only when none exists. A view coming back from the
        // floating window is kept, so its render views carry over.
        if (type == 2) {
            rlVideoContainer = findViewById(R.id.rl_video_container);
            if (videoView == null) {
                videoView = new VideoCallBaseView(getApplicationContext());
            }
        }
    }

    /**
     * initData must run first, because initUI, the adapter choice and the permission callback all
     * read type, isOwnInvite and isReload.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        initData();
        // On reload, the list that openFloatView saved is reused so earlier rows show again;
        // otherwise a new empty list is used.
        if (isReload && CallingStatusManager.sharedInstance(getApplicationContext()).getJiFenList() != null) {
            imSystemMessageBeanList = CallingStatusManager.sharedInstance(getApplicationContext()).getJiFenList();
        } else {
            imSystemMessageBeanList = new ArrayList<ImSystemMessageBean>();
        }
        imSystemAdapter = new IMSystemAdapter(this, imSystemMessageBeanList);
        initUI();
        binding.rvRemarksList.setAdapter(imSystemAdapter);
        LogUtil.e("", "roomId:" + roomId + "\tuserid:" + userid);
        binding.tvFunGift.setOnClickListener(new ClickProxy(v -> {
            if (giftBottomDialog != null) {
                giftBottomDialog.show();
            }
        }));
        // Only type 2 asks for video permissions. All TRTC work runs in onGranted, so a denial
        // leaves the screen open with no call started.
        PermissionRequest.requestPermissions(this, type == 2 ? TUICallDefine.MediaType.Video : TUICallDefine.MediaType.Audio,
                new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (type == 1) {
                            initTRTC();
                        } else {
                            // For non-voice calls the gift list is fetched with 1000L as its id
                            // argument. The chosen gift goes to toId as a type 3 message, and
                            // initTRTC runs at once without waiting for the list.
                            getGift(1000L, new SimpleCallBack<GiftBean>() {
                                @Override
                                public void callBack(GiftBean data) {
                                    ChatParams chatParams = new ChatParams();
                                    chatParams.setGiftImage(data.getImg());
                                    chatParams.setGiftSvga(data.getSvg());
                                    chatParams.setGiftNum(data.getGiftNum());
                                    chatParams.setGiftId(data.getId());
                                    chatParams.setType(3);
                                    chatParams.setContent(data.getName());
                                    sendMsg(ChatVoiceActivity.this, String.valueOf(toId), chatParams);
                                }
                            });
                            initTRTC();
                        }
                        if (isOwnInvite) {
                            LogUtil.e("isOwnInvite", isOwnInvite + "");
                            if (!isReload) {
                                LogUtil.e("isOwnInvite3", roomId + "");
                                // 40 000 ms with ticks ignored. Unless refreshUI(true) or
                                // vibrateCancel cancels it first, onFinish shows a toast and hangs
                                // up through the server.
                                countDownTimer = new CountDownTimer(40 * 1000, 1000) {
                                    @Override
                                    public void onTick(long l) {
                                    }

                                    @Override
                                    public void onFinish() {
                                        LogUtil.e("新版音视频countDownTimer onFinish", roomId + "");
                                        ToastUtil.showToast("对方未响应");
                                        hangUp();
                                    }
                                };
                                countDownTimer.start();
                                // The caller joins right away so it is in the room when the callee
                                // answers; the callee joins only after answer succeeds.
                                joinChannel(type == 2, String.valueOf(roomId));
                            } else {
                                LogUtil.e("isOwnInvite4", roomId + "");
                                // On reload of a video call, the shared video view is moved from
                                // the floating window back into this container. Its old parent
                                // must release it first, because addView throws
                                // IllegalStateException for a child that still has a parent.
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
                                // A reloaded call is already connected, so the connected controls
                                // and the restored duration show straight away.
                                refreshUI(true);
                            }

                        } else {
                            LogUtil.e("isOwnInvite2", isOwnInvite + "");
                            // A fresh callee does nothing more here; joining waits for the accept
                            // button.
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
        // Only when LogUtil.isNeedLog is set, tapping the video head image stops the local camera
        // preview.
        if (LogUtil.isNeedLog) {
            binding.imgHead.setOnClickListener(v -> {
                mTRTCCloud.stopLocalPreview();
            });
        }
        // The same button switches the camera for a video caller, since initUI relabels it.
        // Otherwise it accepts: it stops vibration, ringing and the timer, then sends the answer
        // request.
        binding.tvFunAccept.setOnClickListener(new ClickProxy(v -> {
            if (getType() == 2 && isOwnInvite) {
                switchCamera();
            } else {
                vibrateCancel();
                answer(this);
            }
        }));
        // Refuse and hang-up share this button; ringing stops before the jsRoom request.
        binding.tvFunRefuse.setOnClickListener(new ClickProxy(v -> {
            vibrateCancel();
            hangUp();
        }));
        binding.tvFunSwtich.setOnClickListener(new ClickProxy(v -> {
            switchCamera();
        }));
        // The cbFunYsq checked state is passed straight to audioRoute.
        binding.cbFunYsq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                audioRoute(b);
            }
        });
        // Checked mutes the local microphone and unchecked unmutes it, and the selected state
        // mirrors the value for styling. Before TRTC exists, only the checkbox itself changes.
        binding.cbFunMic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (mTRTCCloud != null) {
                    if (!b) {
                        mTRTCCloud.muteLocalAudio(false);
                    } else {
                        mTRTCCloud.muteLocalAudio(true);
                    }
                    binding.cbFunMic.setSelected(b);
                }
            }
        });
    }

    /**
     * Releases what this activity started: EventBus registration, vibration, ringing and the
     * no-answer timer, the gift dialog, both hint timers and the home watcher, all before the base
     * class cleanup.
     */
    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        vibrateCancel();
        if (giftBottomDialog != null) {
            giftBottomDialog.disMiss();
        }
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

    /**
     * 接听
     */
    private void answer(Activity activity) {
        // Asks the server to accept the call for roomId. Only on success does the callee join the
        // channel, and joinChannelSuccess then shows the connected layout. A failure clears
        // isConnected and shows a low-balance toast while the screen stays open.
        ServerApi.getInstance(activity).answer(this, roomId, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> obj, String msg) {
                joinChannel(getType() == 2, String.valueOf(roomId));
            }

            @Override
            public void onFail(String error) {
                Constants.isConnected = false;
                ToastUtil.showToast("余额不足请充值");
            }
        });
    }

    /**
     * Reports the end through jsRoom and then exits the room on both success and failure, so the
     * call ends locally even when the request fails.
     */
    @Override
    protected void hangUp() {
        ServerApi.getInstance(this).jsRoom(this, toId, roomId, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> obj, String msg) {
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
     * Params travel inside a nested Bundle under "params", matching what initData reads. No
     * isReload extra is set, so this always starts a fresh call.
     */
    public static void startChatVoice(Activity activity, RoomParams params) {
        Intent intent = new Intent(activity, ChatVoiceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("params", params);
        intent.putExtra("params", bundle);
        activity.startActivity(intent);
    }

    /**
     * Posts a chat entity to the server, copies the ids and member fields it returns, then sends
     * it to toUid as a Gson-encoded custom IM message. After the IM send succeeds, a gift plays
     * its animation and the entity is republished as event 101001. toUid must be a decimal integer
     * string, or Integer.parseInt throws NumberFormatException.
     */
    public void sendMsg(Activity activity, String toUid, ChatParams params) {
        UserInfoUserInfoBean userInfoBean = ChatApp.getApp().getUser_2();
        MemberBean memberBean = new MemberBean();
        memberBean.setHeadimg(userInfoBean.getHeadimg());
        memberBean.setNickname(userInfoBean.getNickname());
        ChatMultiItemEntity entity = new ChatMultiItemEntity();
        entity.setItemType(1);
        entity.setTo_uid(Integer.parseInt(toUid));
        entity.setUid(userInfoBean.getId());
        entity.setIsRevoked(0);
        entity.setMember(memberBean);
        entity.setSms_status(0);
        entity.setRemarks("");
        entity.setTime(Utils.currentTime());
        // With null params the content, gift fields and type stay unset.
        if (params != null) {
            entity.setContent(params.getContent());
            entity.setG_id(params.getGiftId());
            entity.setGift_img(params.getGiftImage());
            entity.setGift_svg(params.getGiftSvga());
            entity.setG_num(params.getGiftNum());
            entity.setType(params.getType());
        }
        ServerApi.getInstance(activity).sendMsg(this, entity, new OnResponseListener<BasicResponse<ChatMultiItemResponseEntity>>() {
            @Override
            public void onSucceed(BasicResponse<ChatMultiItemResponseEntity> obj, String msg) {
                MemberBean memberBean = entity.getMember();
                memberBean.setClose(String.valueOf(obj.getData().getClose()));
                memberBean.setLevelName(obj.getData().getLevelName());
                memberBean.setPrivacy(obj.getData().getPrivacy());
                entity.setRemarks(obj.getData().getRemarks());
                entity.setBeneficiary_id(obj.getData().getBeneficiary_id());
                entity.setId(obj.getData().getId());
                entity.setCid(obj.getData().getCid());
                entity.setRemark(obj.getData().getRemark() + "");
                TfUtils.initUserInfo(activity);

                // A message the server flags as an ad is not pushed over IM; any other is, and is
                // echoed locally as event 101001. A server failure is silently ignored.
                if (obj.getData().isAd()) {
                    return;
                }
                // Builds the IM payload from the server-enriched entity, so the receiver gets the
                // server's id, cid and remarks and not only local values.
                ChatIMEntity imEntity = DataUtil.smsBeam2IM(entity);
                imEntity.setUid(userInfoBean.getId() + "");
                imEntity.setNick(memberBean.getNickname());
                imEntity.setAvatar(memberBean.getHeadimg());
                imEntity.setMemberData(memberBean);
                imEntity.setUids(memberBean.getId() + "");
                imEntity.setCreate_time(entity.getTime());
                imEntity.setMsgCount(obj.getData().getMsgCount());
                imEntity.setIs_kefu(memberBean.getIs_kefu());

                String data = new Gson().toJson(imEntity, ChatIMEntity.class);
                LogUtil.e("sendMsgASyncS", "" + data);
                ChatIMUtil.getInstance().sendMessageCustom(data,
                        String.valueOf(toUid), new OnResponseListener<V2TIMMessage>() {
                            @Override
                            public void onSucceed(V2TIMMessage obj, String msg) {
                                LogUtil.e("sendMessageTextS", obj.getMsgID() + "");
                                // The gift animation waits for IM delivery, and a failed IM send
                                // is only logged. Because the echo's to_uid is toId, this
                                // activity's own receiveEvent ignores it unless toId equals
                                // userid.
                                if (entity.getType() == 3) {
                                    playSVGA(entity.getGift_svg());
                                }
                                MessageEvent<ChatMultiItemEntity> messageEvent = new MessageEvent<>();
                                messageEvent.setData(entity);
                                messageEvent.setCode(101001);
                                EventBusUtil.sendEvent(messageEvent);
                            }

                            @Override
                            public void onFail(String error) {
                                LogUtil.e("sendMessageTextF", "" + error);
                            }
                        });

            }

            @Override
            public void onFail(String error) {

            }
        });
    }


    /**
     * Sets the layout once per launch from type and isOwnInvite; refreshUI later switches between
     * the ringing and connected states.
     */
    private void initUI() {
        if (type == 1) {
            // Voice layout: the duration chronometer loses its top anchor and sits 30 dp above the
            // refuse button.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.rootVoice);
            constraintSet.clear(R.id.cm_duration, ConstraintSet.TOP);
            constraintSet.connect(R.id.cm_duration, ConstraintSet.BOTTOM, R.id.tv_fun_refuse, ConstraintSet.TOP, SizeUtils.dp2px(30));
            constraintSet.applyTo(binding.rootVoice);
            binding.rootVoice.setBackgroundResource(R.color.white_f1);
            binding.groupFunVoice.setVisibility(View.VISIBLE);
            binding.llPersonalInfoVoice.setVisibility(View.VISIBLE);
            binding.tvFunRefuse.setTextColor(getResources().getColor(R.color.black));
            binding.tvFunAccept.setTextColor(getResources().getColor(R.color.black));
            binding.cmDuration.setTextColor(getResources().getColor(R.color.black));
            binding.cbFunMic.setTextColor(getResources().getColor(R.color.black));
            binding.cbFunYsq.setTextColor(getResources().getColor(R.color.black));
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to the intrinsic size first.
            Drawable end = getDrawable(R.drawable.icon_jiet);
            end.setBounds(0, 0, end.getIntrinsicWidth(), end.getIntrinsicHeight());
            binding.tvFunAccept.setCompoundDrawables(null, end, null, null);
            binding.ivFold.setImageResource(R.drawable.icon_shouqi_black);
            LogUtil.e("refreshVoiceUI", "0");
            binding.tvNameVoiceHint.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(moneyHint)) {
                // The price hint appears only when a price exists and this user's sex value is 1.
                if (ChatApp.getApp().getUser_2().getSex() == 1) {
                    binding.tvNameVoiceHint2.setText(moneyHint);
                    binding.tvNameVoiceHint2.setVisibility(View.VISIBLE);
                }
            }
            binding.tvNameVoice.setText(toUserName);
            ImageUtils.getInstance().loadRoundImage(this, toUserHead, binding.imgHeadVoice);
            // The caller sees the waiting text and no accept button; the callee sees the accept
            // button and no in-call controls.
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

        } else {
            binding.rootVoice.setBackgroundResource(R.color.black_4b);
            binding.groupFunVideoConnecting.setVisibility(View.VISIBLE);
            rlVideoContainer.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(moneyHint)) {
                if (ChatApp.getApp().getUser_2().getSex() == 1) {
                    binding.tvVideoHint.setText(moneyHint);
                }
            }
            LogUtil.e("refreshVideoUI", "0");
            binding.tvName.setText(toUserName);
            ImageUtils.getInstance().loadRoundImage(this, toUserHead, binding.imgHead);
            // A video caller's accept button is relabelled as switch camera, matching the click
            // handler in initView.
            if (isOwnInvite) {
                binding.tvFunAccept.setText("切换摄像头");
                ViewUtils.setDrawableTop(R.drawable.icon_qhjt_switch, binding.tvFunAccept);
                binding.tvFunAccept.setVisibility(View.VISIBLE);
                binding.groupFunVideoConnecting.setVisibility(View.VISIBLE);
                binding.tvContent.setText("等待接听…");
            }
        }
    }

    /**
     * finish true means connected: it sets isConnected, stops ringing and the no-answer timer,
     * starts the duration clock and shows the fold button. finish false hides and stops the clock,
     * and gives a callee the incoming-call controls.
     */
    @Override
    protected void refreshUI(boolean finish) {
        LogUtil.e("refreshUI", "refreshUI");
        Constants.isConnected = finish;
        if (finish) {
            stopCallingMusic();
        }
        // Only a callee that is not connected gets the accept layout. A caller that is not
        // connected takes the else branch and keeps the voice hint visible.
        if (!finish && !isOwnInvite) {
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
                binding.tvNameVoiceHint.setVisibility(finish ? View.GONE : View.VISIBLE);
            } else {
                LogUtil.e("refreshUI", "2");
                binding.groupFunVideoConnected.setVisibility(View.VISIBLE);
                binding.groupFunVideoConnecting.setVisibility(View.GONE);

            }

        }
        if (finish) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            binding.tvNameVoiceHint.setVisibility(View.GONE);

            binding.cmDuration.setVisibility(View.VISIBLE);
            // A fresh call counts from now. A reload restores the base saved before folding, so
            // the clock keeps running across the floating window: a base saved at 100 000 ms with
            // elapsedRealtime now at 160 000 ms shows 01:00.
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
        binding.ivFold.setVisibility(finish ? View.VISIBLE : View.GONE);
        // The fold button folds the call into the floating window; openFloatView ignores it unless
        // connected.
        binding.ivFold.setOnClickListener(new ClickProxy(v -> {
            openFloatView();
        }));
    }

    @Override
    protected void rejoinChannel(String channelName) {
        // Rejoins the same channel name with this user's own id.
        joinChannel(channelName, userid);
    }

    @Override
    protected void joinChannelSuccess(String channelName, int uid) {
        // Only the callee turns connected on its own join; the caller's waiting screen is left for
        // refreshUI(true) to change. The UI work is posted with runOnUiThread so views are touched
        // on the main thread.
        if (!isOwnInvite) {
            runOnUiThread(() -> {
                refreshUI(true);
            });
        }
    }

    @Override
    protected void systemkick() {
        // A system kick goes through the same path as a user hang-up, including the server report.
        hangUp();
    }

    private static final int PERMISSION_REQ_ID = 22;
    /**
     * Set only for a fresh incoming call; otherwise null, so vibrate and vibrateCancel skip it.
     */
    private Vibrator vibrator;

    /**
     * The pattern alternates off and on times in ms, starting with a 100 ms delay. Repeat index 2
     * loops from the 300 ms pause and the 400 ms buzz until cancel is called.
     */
    private void vibrate() {
        if (vibrator != null) {
            if (vibrator.hasVibrator()) {
                long[] patter = {100, 200, 300, 400};
                vibrator.vibrate(patter, 2);
            }
        }
        startCallingMusic();
    }

    /**
     * Stops vibration, ringing and the no-answer timer together; it runs on accept, on refuse and
     * in onDestroy.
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
     * Only logs. The activity's intent is not replaced here, so params are not reread.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.e("ChatVoice onNewIntent", "" + intent.getAction());
    }

    /**
     * 获取礼物列表
     */
    protected void getGift(long userId, SimpleCallBack<GiftBean> callBack) {
        // Drops gifts whose price text is exactly "0" or "0.00", marks the first remaining gift as
        // selected and builds the dialog; an empty result leaves no dialog. Submitting passes the
        // chosen gift to callBack and closes the dialog. A failed request is ignored.
        ServerApi.getInstance(this).getGift(this, userId, new OnResponseListener<BasicResponse<List<GiftBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<GiftBean>> obj, String msg) {
                for (int i = 0; i < obj.getData().size(); i++) {
                    Iterator<GiftBean> iterator = obj.getData().iterator();
                    while (iterator.hasNext()) {
                        GiftBean giftBean = iterator.next();
                        if ("0".equals(giftBean.getPrice())
                                || "0.00".equals(giftBean.getPrice())) {
                            iterator.remove();
                        }
                    }
                }
                if (obj.getData().isEmpty()) {
                    return;
                }
                obj.getData().get(0).setSelected(true);
                giftBottomDialog = new GiftBottomDialog(ChatVoiceActivity.this, obj.getData());
                // setMoney returns early without a dialog, so it runs here right after
                // construction as well as in onResume.
                setMoney();
                giftBottomDialog.setHeadImage(toUserHead);
                giftBottomDialog.setOnSubmitClickListener(it -> {
                    if (callBack != null) {
                        callBack.callBack(it);
                    }
                    giftBottomDialog.disMiss();
                });
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Refreshes the balance shown in the gift dialog, for example on return from the top-up
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        setMoney();
    }

    /**
     * Sums balance and zeng_balance, each parsed as a double, and rounds half up to two decimals:
     * 10.005 plus 2 gives 12.005, shown as 12.01. Text that is not a number throws
     * NumberFormatException from parseDouble.
     */
    private void setMoney() {
        if (giftBottomDialog == null) return;
        UserInfoUserInfoBean userInfoBean = ChatApp.getApp().getUser_2();
        BigDecimal balance = BigDecimal.valueOf(Double.parseDouble(userInfoBean.getWallet().getBalance()));
        BigDecimal zeng_balance = BigDecimal.valueOf(Double.parseDouble(userInfoBean.getWallet().getZeng_balance()));
        BigDecimal totalBalance = balance.add(zeng_balance);
        giftBottomDialog.setMoney(String.valueOf(totalBalance.setScale(2, RoundingMode.HALF_UP)));
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * A non-null mFloatCallView means the window is already up. With overlay permission, it builds
     * the float view, saves the clock base, starts the service and finishes this activity; without
     * permission it only requests it, and the call stays on screen.
     */
    private void startFloatService(Context context) {
        if (mFloatCallView != null) {
            // Service is already running, no need to start again
            return;
        }

        // Check if we have permission to draw overlay
        if (PermissionUtils.hasPermission(context)) {
            mFloatCallView = createFloatView();

            updateFloatView();

            // The base is saved before finish so that refreshUI on reload restarts the clock at
            // the same point.
            CallingStatusManager.sharedInstance(getApplicationContext()).setKeepTime(binding.cmDuration.getBase());
            // Start service
            FloatWindowMineService.startFloatService(context, mFloatCallView);
            finish();
        } else {
            // Request overlay permission
            PermissionRequest.requestFloatPermission(context);
        }
    }

    /**
     * Tapping the floating window stops the service and moves each video render back into the
     * shared video view. It then relaunches this activity with isReload and the saved RoomParams.
     * FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context.
     */
    private FloatCallMineView createFloatView() {
        FloatCallMineView mineView = new FloatCallMineView(getApplicationContext(), videoView);
        mineView.setOnClickListener(view -> {
            // Stop service first
            FloatWindowMineService.stopService(getApplicationContext());
            mFloatCallView.removeAllViews();
            mFloatCallView = null;
            if (type == 2) {
                if (videoView != null) {
                    resetVideoCloudView(false, videoView.getLargeLayout().getVideoView());
                    resetVideoCloudView(true, videoView.getSmallLayout().getVideoView());
                    updateBaseView(videoView);
                }
            }
            Intent intent = new Intent(getApplicationContext(), ChatVoiceActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("params", CallingStatusManager.sharedInstance(getApplicationContext()).getRoomParams());
            intent.putExtra("isReload", true);
            intent.putExtra("params", bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(intent);
        });
        return mineView;
    }

    /**
     * Tells the float view whether to show video and which user id it belongs to.
     */
    private void updateFloatView() {
        if (mFloatCallView != null) {
            mFloatCallView.updateView(type == 2, String.valueOf(userid));
        }
    }

    /**
     * Static, so code without this activity can hand back the shared video view. It replaces the
     * shared reference and, when a container exists, re-parents the view there with both layouts
     * showing video.
     */
    public static void updateBaseView(VideoCallBaseView videoCallBaseView) {
        videoView = videoCallBaseView;
        if (rlVideoContainer != null && videoView != null) {
            rlVideoContainer.removeAllViews();
            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            rlVideoContainer.addView(videoView);
            videoView.getSmallLayout().setVisibility(View.VISIBLE);
            videoView.getSmallLayout().setVideoAvailable(true);
            videoView.getLargeLayout().setVideoAvailable(true);
        }
    }

    /**
     * Detaches the TXCloudVideoView from its current parent and puts it into the small or large
     * slot of the shared videoView, which must not be null; the only caller checks this.
     */
    private void resetVideoCloudView(boolean small, TXCloudVideoView videoView1) {
        if (videoView1 != null) {
            if (videoView1.getParent() != null) {
                ((ViewGroup) videoView1.getParent()).removeView(videoView1);
            }
            if (small) {
                videoView.getSmallLayout().addVideoView(videoView1);
            } else {
                videoView.getLargeLayout().addVideoView(videoView1);
            }
        }
    }

    /**
     * State for the timed hints of showSexyHint. closeRoomId holds the room, closeId is set only
     * when this user's camera was stopped, and closeTime and closeTime2 hold the seconds left on
     * timer and timer2.
     */
    private String closeId = "";
    private String closeRoomId = "";
    private int closeTime = 0;
    private int closeTime2 = 0;
    private CountDownTimer timer;
    private CountDownTimer timer2;
    private String closeContent = "";

    /**
     * Handles a type 17 message for this room. If its status equals this user's id, the local
     * preview stops and the text starts with "您的"; otherwise it starts with "对方". The text goes
     * into the first hint row, or into the second if the first is already showing. Both timers
     * restart, and timer2 runs only while the second row is visible.
     */
    public void showSexyHint(ImSystemMessageBean data) {
        LogUtil.e("showSexyHint0", data.toString());
        String roomId = String.valueOf(this.roomId);
        // A message for another room is ignored, because its cid must equal roomId as text.
        if (data == null || TextUtils.isEmpty(roomId) || !roomId.equals(data.getCid()))
            return;
        closeRoomId = data.getCid();
        if (data.getStatus() == ChatApp.getApp().getUser_2().getId()) {
            if (type == 2) {
                if (videoView != null) {
                    mTRTCCloud.stopLocalPreview();
                }
            }
            closeId = String.valueOf(data.getStatus());
            closeContent = "您的" + data.getContent();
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
        if (timer != null) {
            timer.cancel();
        }
        if (timer2 != null) {
            timer2.cancel();
        }
        // getTime is in seconds, so 30 gives 30 000 ms, and each tick stores the whole seconds
        // left in closeTime. When it ends, the first row hides and, for this user's own message,
        // the local preview restarts.
        timer = new CountDownTimer(data.getTime() * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                closeTime = (int) (millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                binding.tvSingleSexyHint.setVisibility(View.GONE);
                if (data.getStatus() == ChatApp.getApp().getUser_2().getId()) {
                    mTRTCCloud.startLocalPreview(
                            true,videoView.getSmallLayout().getVideoView());
                }
            }
        };
        timer.start();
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
                        mTRTCCloud.startLocalPreview(
                                true,videoView.getSmallLayout().getVideoView());
                    }
                }
            };
            timer2.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Reads isConnected before clearing it, so the post-call event fires only after a connected
     * call. It then stops local audio and preview, leaves the room, detaches the listener,
     * destroys the shared TRTC instance, stops any floating window and finishes.
     */
    @Override
    protected void exitRoom() {
        boolean talked = Constants.isConnected;
        Constants.isConnected = false;
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.exitRoom();
            mTRTCCloud.setListener(null);
        }
        // Clearing the shared view makes the next call's initData build a fresh one.
        videoView = null;
        mTRTCCloud = null;
        TRTCCloud.destroySharedInstance();
        if (mFloatCallView != null) {
            LogUtil.d("exitRoom", "停止悬浮窗");
            FloatWindowMineService.stopService(getApplicationContext());
        }
        // After a call he has talked in, the man is asked about the woman (MainActivity.showJinYanDialog).
        if (talked && ChatApp.getApp().getUser_2().getSex() == 1) {
            HangUpInfoBean info = new HangUpInfoBean();
            info.setUserIdMan(String.valueOf(userid));
            info.setUserIdWoMan(String.valueOf(toId));
            info.setUserNameWoMan(toUserName);
            info.setRoomId(String.valueOf(roomId));
            MessageEvent<HangUpInfoBean> event = new MessageEvent<>();
            event.setCode(790110);
            event.setData(info);
            EventBusUtil.sendEvent(event);
        }
        finish();
    }

    /**
     * Works only during a connected call. It stores params, the video flag and the message list in
     * CallingStatusManager for the reload path, then hands over to startFloatService.
     */
    private void openFloatView() {
        if (Constants.isConnected) {
            CallingStatusManager.sharedInstance(getApplicationContext()).setRoomParams(params);
            CallingStatusManager.sharedInstance(getApplicationContext()).setVideoUI(type == 2);
            CallingStatusManager.sharedInstance(getApplicationContext()).setJiFenList(imSystemMessageBeanList);
            startFloatService(getApplicationContext());
        }

    }

    private com.lordalia.chatproject.trtc.view.floatwindow.HomeWatcher mHomeWatcher;

    /**
     * Pressing Home or Recents folds a connected call into the floating window, so the call stays
     * visible over other apps.
     */
    private void initHomeWatcher() {
        if (mHomeWatcher == null) {
            mHomeWatcher = new HomeWatcher(this);
        }
        mHomeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {

            @Override
            public void onHomePressed() {
                openFloatView();
            }

            @Override
            public void onRecentAppsPressed() {
                openFloatView();
            }

        });
        mHomeWatcher.startWatch();
    }
}
