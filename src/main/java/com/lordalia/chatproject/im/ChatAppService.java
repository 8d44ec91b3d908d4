/*
 * Runs an Android foreground service that registers Tencent IM SDK listeners and turns their
 * callbacks into app events posted through EventBusUtil. onCreate shows the foreground
 * notification, creates the MediaPlayer and Vibrator, then registers the SDK, message, signaling
 * and conversation listeners. onDestroy removes those listeners, logs out and releases the player.
 * New messages go from onRecvNewMessage into disposeData, which parses the payload as JSON, may
 * play a sound and vibrate, and posts a MessageEvent with a numeric code for subscribers. Other
 * code runs the service through the static start and stop methods.
 */
package com.lordalia.chatproject.im;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.AppManager;
import com.lordalia.chatproject.base.BaseService;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.chatbrv.ChatIMEntity;
import com.lordalia.chatproject.chatbrv.ChatIMUtil;
import com.lordalia.chatproject.chatbrv.ChatMultiItemEntity;
import com.lordalia.chatproject.entity.ImSystemMessageBean;
import com.lordalia.chatproject.entity.MemberBean;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.entity.SignalingData;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.im.conversation.ConversationInfo;
import com.lordalia.chatproject.im.conversation.ConversationUtils;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.trtc.base.TUICallingAction;
import com.lordalia.chatproject.trtc.base.TUICallingStatusManager;
import com.lordalia.chatproject.trtc.utils.DeviceUtils;
import com.lordalia.chatproject.util.CrashUtil;
import com.lordalia.chatproject.util.DataUtil;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.EventUtils;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.SimpleCallBack;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSignalingListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

import java.io.IOException;
import java.math.BigInteger;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatAppService extends BaseService {

    private final String TAG =ChatAppService.class.getSimpleName();
    /**
     * Id passed to startForeground in onCreate, which ties the service to the notification built
     * by createForegroundNotification.
     */
    private static final int NOTIFICATION_ID = 1001;

    /**
     * Created in onCreate and shared by every playRing call. playRing swaps in a new player if
     * this one throws on isPlaying. onDestroy releases it and sets it to null.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * Looked up once in onCreate from the application context. phoneVibrates uses it for alerts
     * and onDestroy cancels it.
     */
    private Vibrator vibrator; //震动

    /**
     * Built in the constructor, registered in initIM and removed in onDestroy; the same instance
     * must be used for both, or the removal has no effect.
     */
    private final V2TIMAdvancedMsgListener v2TIMAdvancedMsgListener;

    private V2TIMSignalingListener signalingListener;

    /**
     * Assigned only in initIMSDKListener, so it stays null until onCreate has run; onDestroy
     * removes this same instance from V2TIMManager.
     */
    private V2TIMSDKListener imSDKListener;


    @Override
    protected void receiveEvent(MessageEvent event) {
        super.receiveEvent(event);
        event.getCode();
    }

    /**
     * Only builds the message and signaling listeners; nothing is registered with the SDK until
     * onCreate calls initIM.
     */
    public ChatAppService() {
        v2TIMAdvancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                LogUtil.e("onRecvNewMessage", msg.getMsgID() + "\tElemType:" + msg.getElemType());
                msg.getGroupID();
                // This user id goes to disposeData, which treats the literal id "administrator" as
                // a system sender and all other ids as chat peers.
                String mUid = msg.getUserID();
                String data = "";

                if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    V2TIMCustomElem v2TIMCustomElem = msg.getCustomElem();
                    // The custom element's bytes are decoded with the platform default charset,
                    // which is UTF-8 on Android, and then parsed as JSON in disposeData.
                    data = new String(v2TIMCustomElem.getData());

                } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    data = msg.getTextElem().getText();
                } else if (msg.getElemType() == 3) {
                    V2TIMImageElem v2TIMImageElem = msg.getImageElem();
                    data = v2TIMImageElem.getPath();
                    LogUtil.e("V2TIMImageElem", v2TIMImageElem + "");
                }

                // Element types not handled above leave data as an empty string, and disposeData
                // ignores empty data, so those messages post no event.
                disposeData(mUid, data, msg.getMsgID());

            }

            @Override
            public void onRecvMessageReadReceipts(List<V2TIMMessageReceipt> receiptList) {
                super.onRecvMessageReadReceipts(receiptList);
                LogUtil.e("onRecvMessageReadReceipts", "");
            }

            @Override
            public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
                super.onRecvC2CReadReceipt(receiptList);
                LogUtil.e("onRecvC2CReadReceipt", "");
            }

            @Override
            public void onRecvMessageRevoked(String msgID) {
                super.onRecvMessageRevoked(msgID);
                LogUtil.e("onRecvMessageRevoked", msgID + "");
                // Only the revoked message id is forwarded, under event code 101005; subscribers
                // must match it against the ids stored with each item (see setV2MsgId in
                // disposeData).
                MessageEvent<Object> objectMessageEvent = new MessageEvent<>();
                objectMessageEvent.setData(msgID);
                objectMessageEvent.setCode(101005);
                EventBusUtil.sendEvent(objectMessageEvent);

            }

            @Override
            public void onRecvMessageModified(V2TIMMessage msg) {
                super.onRecvMessageModified(msg);
                LogUtil.e("onRecvMessageModified", "");
                // Unlike the revoke case, the whole modified V2TIMMessage is posted, under code
                // 101006.
                MessageEvent<Object> objectMessageEvent = new MessageEvent<>();
                objectMessageEvent.setData(msg);
                objectMessageEvent.setCode(101006);
                EventBusUtil.sendEvent(objectMessageEvent);
            }

            @Override
            public void onRecvMessageExtensionsChanged(String msgID, List<V2TIMMessageExtension> extensions) {
                super.onRecvMessageExtensionsChanged(msgID, extensions);
                LogUtil.e("onRecvMessageExtensionsChanged", "");
            }

            @Override
            public void onRecvMessageExtensionsDeleted(String msgID, List<String> extensionKeys) {
                super.onRecvMessageExtensionsDeleted(msgID, extensionKeys);
                LogUtil.e("onRecvMessageExtensionsDeleted", "");
            }
        };

        signalingListener = new V2TIMSignalingListener() {
            @Override
            public void onReceiveNewInvitation(String inviteID, String inviter, String groupID, List<String> inviteeList, String data) {
                super.onReceiveNewInvitation(inviteID, inviter, groupID, inviteeList, data);
                LogUtil.e("ChatAppServiceonReceiveNewInvitation", "inviteID:" + inviteID + "\tinviter:" + inviter + "\tdata:" + data);

                // The invitation fields are copied into a SignalingData and posted with code
                // 110001. Accept, reject, cancel, timeout and modify callbacks below only log and
                // post nothing.
                MessageEvent<SignalingData> messageMessageEvent = new MessageEvent<>();
                SignalingData signalingData = new SignalingData();
                signalingData.setInviter(inviter);
                signalingData.setInviteID(inviteID);
                signalingData.setData(data);
                signalingData.setInviteeList(inviteeList);
                messageMessageEvent.setData(signalingData);
                messageMessageEvent.setCode(110001);
                EventBusUtil.sendEvent(messageMessageEvent);
            }

            @Override
            public void onInviteeAccepted(String inviteID, String invitee, String data) {
                super.onInviteeAccepted(inviteID, invitee, data);
                LogUtil.e("ChatAppServiceonInviteeAccepted", "inviteID:" + inviteID + "\tinvitee:" + invitee + "\tdata:" + data);


            }

            @Override
            public void onInviteeRejected(String inviteID, String invitee, String data) {
                super.onInviteeRejected(inviteID, invitee, data);
                LogUtil.e("ChatAppServiceonInviteeRejected", "inviteID:" + inviteID + "\tinvitee:" + invitee + "\tdata:" + data);

            }

            @Override
            public void onInvitationCancelled(String inviteID, String inviter, String data) {
                super.onInvitationCancelled(inviteID, inviter, data);
                LogUtil.e("ChatAppServiceonInvitationCancelled", "inviteID:" + inviteID + "\tinviter:" + inviter + "\tdata:" + data);


            }

            @Override
            public void onInvitationTimeout(String inviteID, List<String> inviteeList) {
                super.onInvitationTimeout(inviteID, inviteeList);
                LogUtil.e("ChatAppServiceonInvitationTimeout", "inviteID:" + inviteID + "\tinviteeList:" + inviteeList);

            }

            @Override
            public void onInvitationModified(String inviteID, String data) {
                super.onInvitationModified(inviteID, data);
                LogUtil.e("ChatAppServiceonInvitationModified", "inviteID:" + inviteID + "\tdata:" + data);

            }
        };

    }

    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        return super.bindService(service, conn, flags);
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // startForeground runs first in onCreate because a service started with
        // startForegroundService must promote itself to the foreground soon after, or the system
        // stops it.
        startForeground(NOTIFICATION_ID, createForegroundNotification());
        registerEventBus();
        mMediaPlayer = new MediaPlayer();
        vibrator = (Vibrator) ChatApp.getApp().getSystemService(VIBRATOR_SERVICE);
        // Listener registration comes last, after mMediaPlayer and vibrator exist, so message
        // callbacks that call playRing or phoneVibrates find them set.
        initIM();
    }


    @Override
    public void onDestroy() {
        LogUtil.e(TAG, "IM服务停止");
        EventBusUtil.unregister(this);
        // The SDK listener is removed at once, but the other three listeners are removed only in
        // the logout callback. They are removed on both success and error, so they are detached
        // whatever the logout result.
        V2TIMManager.getInstance().removeIMSDKListener(imSDKListener);
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {
                V2TIMManager.getMessageManager().removeAdvancedMsgListener(v2TIMAdvancedMsgListener);
                V2TIMManager.getSignalingManager().removeSignalingListener(signalingListener);
                V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                V2TIMManager.getMessageManager().removeAdvancedMsgListener(v2TIMAdvancedMsgListener);
                V2TIMManager.getSignalingManager().removeSignalingListener(signalingListener);
                V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
            }
        });
        // Release happens here without waiting for the logout callback, so a message that arrives
        // during logout finds mMediaPlayer null and playRing does nothing.
        mMediaPlayerCancel(mMediaPlayer);
        mMediaPlayer = null;
        vibratorCancel(vibrator);
        super.onDestroy();
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it runs only as a started
        // service.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);

    }


    /**
     * Registers the SDK listener, then the message, signaling and conversation listeners;
     * onDestroy undoes each registration.
     */
    private void initIM() {
        initIMSDKListener();

        // 高级消息的监听
        V2TIMManager.getMessageManager().addAdvancedMsgListener(v2TIMAdvancedMsgListener);
        // 监听 C2C 群组邀请信令
        V2TIMManager.getSignalingManager().addSignalingListener(signalingListener);
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    private void initIMSDKListener() {
        // Most callbacks here only call super. The failed-connect callback also logs, and the
        // kicked-offline callback also posts event code 101002.
        imSDKListener = new V2TIMSDKListener() {

            @Override
            public void onConnecting() {
                super.onConnecting();
            }

            @Override
            public void onConnectSuccess() {
                super.onConnectSuccess();
            }

            @Override
            public void onConnectFailed(int code, String error) {
                super.onConnectFailed(code, error);
                LogUtil.e("onConnectFailed", "code:" + code + "\terror:" + error);
            }

            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                // 通知被踢下线
                EventBusUtil.sendEvent(101002);
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
            }

            @Override
            public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
                super.onSelfInfoUpdated(info);
            }

            @Override
            public void onUserStatusChanged(List<V2TIMUserStatus> statusList) {
                super.onUserStatusChanged(statusList);
            }
        };
        V2TIMManager.getInstance().addIMSDKListener(imSDKListener);
    }


    /**
     * As a field initializer this runs before the constructor body, so the listener already exists
     * when initIM registers it and when onDestroy removes it.
     */
    V2TIMConversationListener conversationListener = new V2TIMConversationListener() {

        @Override
        public void onSyncServerStart() {
            super.onSyncServerStart();
            LogUtil.e("ChatAppService", "onSyncServerStart");
        }

        @Override
        public void onSyncServerFinish() {
            super.onSyncServerFinish();
            LogUtil.e("Conversation", "onSyncServerFinish");
        }

        @Override
        public void onSyncServerFailed() {
            super.onSyncServerFailed();
            LogUtil.e("Conversation", "onSyncServerFailed");
        }

        //新建会话时调用
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            super.onNewConversation(conversationList);
            for (V2TIMConversation v : conversationList) {
                // The mark list of each new conversation is only logged; it does not affect the
                // event posted below.
                List cv = v.getMarkList();
                LogUtil.e("标记信息New", cv.toString());
            }
            // The SDK conversations are converted to ConversationInfo objects and the whole list
            // is posted as one event with code 710101.
            List<ConversationInfo> conversations = ConversationUtils.convertV2TIMConversationList(conversationList);
            LogUtil.e("Conversation", "onNewConversation");
            MessageEvent<Object> objectMessageEvent = new MessageEvent<>();
            objectMessageEvent.setData(conversations);
            objectMessageEvent.setCode(710101);
            EventBusUtil.sendEvent(objectMessageEvent);
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            super.onConversationChanged(conversationList);

            for (V2TIMConversation v : conversationList) {
                List m = v.getMarkList();
                LogUtil.e("标记信息:" + v.getConversationID(), m.toString());
                // The literal is on the left, so a conversation with null custom data is skipped
                // without error. Each matching conversation is posted on its own with code 10023,
                // before the batch event below.
                if ("kefu".equals(v.getCustomData())) {
                    MessageEvent<Object> objectMessageEvent = new MessageEvent<>();
                    objectMessageEvent.setData(v);
                    objectMessageEvent.setCode(10023);
                    EventBusUtil.sendEvent(objectMessageEvent);
                }
            }

            // Every changed conversation, including those already posted with code 10023, is also
            // sent in the ConversationInfo list under code 710100.
            List<ConversationInfo> conversations = ConversationUtils.convertV2TIMConversationList(conversationList);
            LogUtil.e("Conversation", "onConversationChanged");
            MessageEvent<Object> objectMessageEvent = new MessageEvent<>();
            objectMessageEvent.setData(conversations);
            objectMessageEvent.setCode(710100);
            EventBusUtil.sendEvent(objectMessageEvent);
        }

        @Override
        public void onConversationDeleted(List<String> conversationIDList) {
            super.onConversationDeleted(conversationIDList);
            LogUtil.e("Conversation", "onConversationDeleted");
        }

        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            super.onTotalUnreadMessageCountChanged(totalUnreadCount);
            LogUtil.e("Conversation", "onTotalUnreadMessageCountChanged");
            // intValue keeps only the low 32 bits of the count. For example, a count of 5 is
            // posted as 5, and 4294967297 (2^32 + 1) would be posted as 1.
            Integer current_unread = BigInteger.valueOf(totalUnreadCount).intValue();
            MessageEvent<Object> objectMessageEvent = new MessageEvent<>();
            objectMessageEvent.setData(current_unread);
            objectMessageEvent.setCode(700100);
            EventBusUtil.sendEvent(objectMessageEvent);
        }
    };


    /**
     * Routes one incoming payload. Nothing happens unless both uid and data are non-empty. The
     * "administrator" sender is decoded as a system notice and always posted with code 101004. Any
     * other sender is treated as a chat message that may produce a 101001 event.
     */
    private void disposeData(String uid, String data, String msgId) {
        LogUtil.e("IM disposeData", "msgId:" + msgId + "\tuid:" + uid + "\t" + data);
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(data)) {
            if ("administrator".equals(uid)) {
                ImSystemMessageBean imSystemMessageBean = GsonFactory.getSingletonGson().fromJson(data, ImSystemMessageBean.class);
                // Only types 9 and 16 have side effects beyond the event. Type 9 updates a badge
                // count from the content, and type 16 plays the sound, vibrates and passes the
                // content as JSON to a second badge update.
                if (imSystemMessageBean.getType() == 9 || imSystemMessageBean.getType() == 16) {
                    if (imSystemMessageBean.getType() == 9) {
                        // The content is read as a decimal integer, and empty content counts as 0.
                        // For example, content "3" passes 3, and "" passes 0.
                        EventUtils.systeomBageViewNumChange(!TextUtils.isEmpty(imSystemMessageBean.getContent()) ? Integer.parseInt(imSystemMessageBean.getContent()) : 0);
                    } else {
                        playRing(mMediaPlayer);
                        phoneVibrates(vibrator);

                        try {
                            // If the content is not a JSON object, the exception is only printed.
                            // The code then still falls through to post the 101004 event.
                            EventUtils.daShanBageViewNumChange(new org.json.JSONObject(imSystemMessageBean.getContent()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                MessageEvent<Object> objectMessageEvent = new MessageEvent<>();
                objectMessageEvent.setCode(101004);
                objectMessageEvent.setData(imSystemMessageBean);
                EventBusUtil.sendEvent(objectMessageEvent);
            } else {
                try {
                    // For non-administrator senders the payload must be a JSON object. If parsing
                    // fails, the catch below prints the error and no event is posted.
                    JSONObject jsonObject = new JSONObject(data);
                    // Payloads that carry actionType never become chat items. They can only reset
                    // the sender's unread count, and then the method returns.
                    if (jsonObject.has("actionType")) {
                        //计入历史消息的才清除未读数
                        if (!jsonObject.optBoolean("excludeFromHistoryMessage", false)) {
                            ChatIMUtil.cleanUnreadMessageCount(false, uid);
                        }
                        return;
                    }

                    //只处理带 type 字段的消息
                    if (!jsonObject.has("type")) {
                        return;
                    }

                    // Gson fills ChatIMEntity from the same JSON. A cid of 0 (absent or zero)
                    // drops the message before any sound or event.
                    ChatIMEntity chatIMEntity = GsonFactory.getSingletonGson().fromJson(data, ChatIMEntity.class);
                    if (chatIMEntity == null || chatIMEntity.getCid() == 0) {
                        return;
                    }
                    ChatMultiItemEntity chatMultiItemEntity = DataUtil.im2SmsBean(chatIMEntity);
                    // Types 6, 7 and 14 are posted as item type 3 without playing a sound,
                    // vibrating or filling member data. All other types go through the branch
                    // below.
                    if (chatMultiItemEntity.getType() == 6 || chatMultiItemEntity.getType() == 7 || chatMultiItemEntity.getType() == 14) {
                        chatMultiItemEntity.setItemType(3);
                    } else {
                        // Without a current user there is no id to compare with getTo_uid below.
                        // In that case the stored "user" record is serialized into a crash report,
                        // and the message is dropped without an event.
                        if (ChatApp.getApp().getUser_2() == null) {
                            //这里是给崩溃记录
                            UserInfoUserInfoBean user = MMKV.defaultMMKV().decodeParcelable("user", UserInfoUserInfoBean.class);
                            String s = GsonFactory.getSingletonGson().toJson(user);
                            CrashUtil.reportCrash(TextUtils.isEmpty(s) ? "没有获取到信息" : s);
                            return;
                        }
                        playRing(mMediaPlayer);
                        //来信震动
                        phoneVibrates(vibrator);
                        // Ensures getMember() is non-null before the two branches below
                        // dereference it; a missing member or avatar gets a new MemberBean built
                        // from the entity's avatar and nick.
                        if (chatMultiItemEntity.getMember() == null || TextUtils.isEmpty(chatMultiItemEntity.getMember().getHeadimg())) {
                            MemberBean memberBean = new MemberBean();
                            memberBean.setHeadimg(chatIMEntity.getAvatar());
                            memberBean.setNickname(chatIMEntity.getNick());
                            chatMultiItemEntity.setMember(memberBean);
                        }

                        // Both branches overwrite the member's avatar and nickname from the
                        // entity. A message whose to_uid equals the current user's id gets item
                        // type 2, and any other gets item type 1.
                        if (chatMultiItemEntity.getTo_uid() == ChatApp.getApp().getUser_2().getId()) {
                            chatMultiItemEntity.getMember().setHeadimg(chatIMEntity.getAvatar());
                            chatMultiItemEntity.getMember().setNickname(chatIMEntity.getNick());
                            chatMultiItemEntity.setItemType(2);
                        } else {
                            chatMultiItemEntity.getMember().setHeadimg(chatIMEntity.getAvatar());
                            chatMultiItemEntity.getMember().setNickname(chatIMEntity.getNick());
                            chatMultiItemEntity.setItemType(1);
                        }
                    }

                    // The SDK message id is stored on the item so later revoke events (code
                    // 101005) carry an id that can be matched against it.
                    chatMultiItemEntity.setV2MsgId(msgId);
                    MessageEvent<Object> objectMessageEvent = new MessageEvent<>();
                    objectMessageEvent.setCode(101001);
                    objectMessageEvent.setData(chatMultiItemEntity);
                    EventBusUtil.sendEvent(objectMessageEvent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * vibrator 震动  list参数 "long" 停止 "long"继续震动 "long"停止
     * -1 表示只震动一次
     */
    private void phoneVibrates(Vibrator vibrator) {
        // Vibration happens only when the app setting getShake() returns 1; otherwise the call
        // does nothing.
        if (vibrator != null && ChatApp.getApp().getShake() == 1) {
            // Per the Vibrator pattern format, this waits 500 ms, vibrates 100 ms, then has a 5000
            // ms off segment; the repeat index -1 plays the pattern once without looping.
            vibrator.vibrate(new long[]{500, 100, 5000}, -1);
        }
    }

    private void vibratorCancel(Vibrator vibrator) {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    /**
     * 播放提示音
     */
    private void playRing(MediaPlayer mediaPlayer) {
        // The sound plays only when getTohes() returns 1 and the player exists; after onDestroy
        // the field is null, so this check ends the method.
        if (mediaPlayer != null && ChatApp.getApp().getTohes() == 1) {
            boolean isPlaying;
            try {
                isPlaying = mediaPlayer.isPlaying();
            } catch (IllegalStateException e) {
                // The unusable player is released and the replacement is stored in mMediaPlayer,
                // so the next call reuses it.
                mediaPlayer.release();
                mediaPlayer = new MediaPlayer();
                mMediaPlayer = mediaPlayer;
                isPlaying = false;
            }
            // A sound still playing is stopped, so a burst of messages restarts the tone instead
            // of overlapping it.
            if (isPlaying) {
                mediaPlayer.stop();
            }

            // reset returns the player to its idle state, which setDataSource requires; a player
            // that finished or was stopped from an earlier call cannot take a new source
            // otherwise.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);  // 设置音乐流的类型为音乐
            AssetFileDescriptor fd = null;
            try {
                Resources resources = getResources();
                // The tone comes from raw resource tongzhi. The descriptor's offset and length are
                // passed on because the resource sits inside the package file rather than in a
                // file of its own.
                fd = resources.openRawResourceFd(R.raw.tongzhi);
                if (fd == null) {
                    return;
                }

                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                mediaPlayer.setLooping(false);
                // prepare is synchronous, so start can follow at once. A failure in any of these
                // steps is caught below and only printed, leaving the message handling to go on.
                mediaPlayer.prepare();
                mediaPlayer.start();

            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // The descriptor is closed in finally on every path, including after a failed
                // prepare; the early return on a null descriptor also passes through here with
                // nothing to close.
                if (fd != null) {
                    try {
                        fd.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * After release() this player cannot be used again. onDestroy then clears the field, so playRing
     * skips the sound.
     */
    private void mMediaPlayerCancel(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }


    /**
     * Builds a notification on channel id "222" with the launcher icon and fixed title and text,
     * and posts it under notification id 100. Posting it again with that id replaces the earlier
     * one.
     */
    private void showNotice(Context context) {
        LogUtil.e("showNotice", "");
        NotificationManager manager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, "222");
        builder.setContentTitle("通知标题");
        builder.setContentText("通知内容");
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher));
        Notification notification = builder.build();
        manager.notify(100, notification);
    }


    //挂断逻辑
    private void hangUp(SimpleCallBack<String> callBack) {
        // Reads the current call role and parameters from TUICallingStatusManager and parses the
        // roomId and the other party from the call's userData JSON. It reports the leave to the
        // server, then hangs up locally whether the request succeeds or fails.
        TUICallingAction tuiCallingAction = new TUICallingAction(AppManager.getInstance().currentActivity());
        TUICallDefine.Role role = TUICallingStatusManager.sharedInstance(ChatApp.getApp()).getCallRole();
        TUICallDefine.CallParams params = TUICallingStatusManager.sharedInstance(ChatApp.getApp()).getParams();
        String roomId;
        MemberBean phoneUserBean;
        try {
            JSONObject jsonObject = new JSONObject(params.userData);
            roomId = jsonObject.optString("roomId");
            //这里要判断是挂断谁
            if (role == TUICallDefine.Role.Called) {
                phoneUserBean = GsonFactory.getSingletonGson().fromJson(jsonObject.optJSONObject("caller").toString(), MemberBean.class);
            } else {
                phoneUserBean = GsonFactory.getSingletonGson().fromJson(jsonObject.optJSONObject("called").toString(), MemberBean.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // If userData is not valid JSON, the method returns without contacting the server,
            // without hanging up and without calling the callback.
            return;
        }

        ServerApi.getInstance(AppManager.getInstance().currentActivity()).jsRoom(ApplicationLifecycle.getInstance(), phoneUserBean.getId(), Integer.parseInt(roomId), new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> response, String msg) {
                // Success reports "1" and failure reports "2" to the optional callback; in both
                // cases the local hangup runs first.
                tuiCallingAction.hangup(null);
                if (null != callBack) {
                    callBack.callBack("1");
                }
            }

            @Override
            public void onFail(String msg) {
                tuiCallingAction.hangup(null);
                if (null != callBack) {
                    callBack.callBack("2");
                }
            }
        });
    }


    /**
     * 前台服务设置开始
     */
    private Notification createForegroundNotification() {

        NotificationManager notificationManager = (NotificationManager)
                getSystemService(NOTIFICATION_SERVICE);
        String CHANNEL_ID = "notification_channel_id_01";
        String channelName = "XingYu Foreground Service Notification";

        // NotificationChannel exists only from Android O (API 26), so older versions build the
        // notification without a channel and ignore CHANNEL_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Channel description");
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        // The notification has only a small icon set, and it is the one passed to startForeground
        // in onCreate.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        Notification notification = builder.build();

        return notification;
    }

    /**
     * 启动服务
     */
    public static void start(Context context) {
        // Returns early if the service is already running, so repeated calls do not send another
        // start intent.
        boolean serviceRunning = DeviceUtils.isServiceRunning(context, ChatAppService.class.getName());
        if (serviceRunning) {
            return;
        }
        Intent intent = new Intent(context, ChatAppService.class);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // From Android O a background caller must use startForegroundService, and the service
            // then has to call startForeground, which onCreate does.
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * 停止服务
     */
    public static void stop(Context context) {
        Intent intent = new Intent(context, ChatAppService.class);
        context.stopService(intent);
    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        LogUtil.e(TAG, "onTaskRemoved");
        // Removing the app's task stops the service, which runs onDestroy and with it the logout
        // and listener removal.
        stopSelf();
    }
}
