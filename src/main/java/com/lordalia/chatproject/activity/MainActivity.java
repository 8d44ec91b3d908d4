/*
 * Hosts the logged-in main screen. It picks a root fragment from the cached user, binds
 * ChatAppService, registers a network receiver and reacts to event-bus codes. On a fresh start,
 * initUI shows the main tab fragment when the user has a head image or a nickname, and the
 * profile-completion fragment otherwise. On recreation it reinitialises IM and binds the service
 * from the callback. isBindService guards unbinding in logout and onDestroy, and isVisiable, kept
 * by onResume and onPause, gates the update dialog.
 */
package com.lordalia.chatproject.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.lordalia.chatproject.base.AppManager;
import com.lordalia.chatproject.base.BaseActivity;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.base.ForegroundCheck;
import com.lordalia.chatproject.databinding.ActivityMainBinding;
import com.lordalia.chatproject.entity.HangUpInfoBean;
import com.lordalia.chatproject.entity.ImSystemMessageBean;
import com.lordalia.chatproject.entity.MemberBean;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.fragment.personal.CompleteUserInfoFragment;
import com.lordalia.chatproject.im.ChatAppService;
import com.lordalia.chatproject.im.IMKeepAliveFeature;
import com.lordalia.chatproject.network.NetWorkReceiver;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ReleaseServer;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.newui.TabMainNewCallFragment;
import com.lordalia.chatproject.trtc.base.TUICallingAction;
import com.lordalia.chatproject.trtc.base.TUICallingStatusManager;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.NetWorkUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.SPUtils;
import com.lordalia.chatproject.util.SimpleCallBack;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ToastUtil;
import com.hjq.gson.factory.GsonFactory;
import com.igexin.sdk.PushManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared state lives in the fields below; most work is driven by receiveEvent codes and the
 * lifecycle callbacks.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    private String                TAG               = "MainActivity";
    private IMKeepAliveFeature    imKeepAliveFeature;
    private NetWorkReceiver       netWorkReceiver;
    /**
     * Holds the boolean returned by the last bindService call. Only logout resets it, so a later
     * onDestroy does not unbind a second time.
     */
    private boolean               isBindService     = false;
    /**
     * True between onResume and onPause. The 40004 update dialog is shown only while this is true,
     * so an update event that arrives while the screen is paused shows nothing.
     */
    private boolean               isVisiable        = false;

    /**
     * The same instance must be passed to bindService and unbindService; its callbacks only log.
     */
    ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            //service链接成功回调
            LogUtil.e("onServiceConnected", "name:" + name + "\tservice:" + service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            //service链接断开回调
            LogUtil.e("onServiceDisconnected", "name:" + name);
        }
    };

    /**
     * Loaded again from the MMKV key callLogList on every showJinYanDialog call, so it stays null
     * until the first prompt.
     */
    private Set<String> callLogList = null; // 已弹过提示的用户id，Set去重

    @Override
    public void initView(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so a root fragment is chosen. On recreation only IM
        // setup and the service binding are redone.
        if (savedInstanceState == null) {
            initUI();
            LogUtil.e(TAG, "savedInstanceState null");
        } else {
            LogUtil.e(TAG, "initView savedInstanceState");
            // initService runs only after TfUtils.initIM calls back, so the binding follows IM
            // setup.
            TfUtils.initIM(this, new SimpleCallBack<String>() {
                @Override
                public void callBack(String data) {
                    initService();
                }
            });
            LogUtil.e(TAG + "222", "" + Constants.UID);
        }
        // Sent on every initView, whether the start is fresh or restored.
        EventBusUtil.sendEvent(10033);
    }

    private void initUI() {
        // Without a cached user the activity ends with a toast and shows no fragment.
        if (ChatApp.getApp().getUser_2() != null) {
            // Either a head image or a nickname counts as a filled profile. Only that path binds
            // the chat service, so the profile-completion path leaves isBindService false.
            if (!TextUtils.isEmpty(ChatApp.getApp().getUser_2().getHeadimg()) || !TextUtils.isEmpty(ChatApp.getApp().getUser_2().getNickname())) {
                //跳转到主页
                initService();
                setActivityRootFragment(new TabMainNewCallFragment());
            } else {
                //跳转到填写信息
                setActivityRootFragment(new CompleteUserInfoFragment());
            }
        } else {
            showToast("获取用户信息失败");
            finish();
        }
    }

    @Override
    protected ActivityMainBinding onCreateViewBinding(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        super.receiveEvent(event);
        // BaseActivity.receiveEvent has already run above; codes without a case here get no
        // further handling.
        switch (event.getCode()) {
            case 10002:
                //IM登出时，退到登录界面
                logout(false);
                break;
            // logout(true) clears the session but stays on this screen so the dialog can be shown;
            // confirming opens LoginActivity and finishes.
            case 101002:
                //掉线后提示退出登录
                logout(true);
                DialogUtil.showHintDialog(this, "您已掉线，是否退出登录", new SimpleCallBack<String>() {
                    @Override
                    public void callBack(String data) {
                        startActivity(LoginActivity.class);
                        MainActivity.this.finish();
                    }
                });
                break;
            case 101004:
                ImSystemMessageBean imSystemMessageBean = (ImSystemMessageBean) event.getData();
                // Only type 15 messages are shown. Status 101 puts the dialog on this activity;
                // any other status uses the activity AppManager reports as current.
                if (imSystemMessageBean.getType() == 15) {
                    Context context = AppManager.getInstance().currentActivity();
                    if (imSystemMessageBean.getStatus() == 101) {
                        context = MainActivity.this;
                    }
                    Context finalContext = context;
                    // Acknowledging sends remind only when r_id is non-empty, and its null
                    // listener means the reply is ignored.
                    DialogUtil.showHintDialog(context, "提醒", imSystemMessageBean.getContent(), "我已知晓", new SimpleCallBack<String>() {
                        @Override
                        public void callBack(String data) {
                            if (!TextUtils.isEmpty(imSystemMessageBean.getR_id())) {
                                ServerApi.getInstance(finalContext).remind(imSystemMessageBean.getR_id(), null);
                            }

                        }
                    });
                }
                break;
            case 40004:
                    // The payload is a JSON string. zhengUrl and describe are read from its data
                    // object and stay empty if data is missing or parsing fails.
                    String data = (String) event.getData();
                    JSONObject jsonObject = null;
                    String zhengUrl = "";
                    String describe = "";
                    try {
                        jsonObject = new JSONObject(data);
                        JSONObject da = jsonObject.optJSONObject("data");
                        if (da != null) {
                            zhengUrl = da.optString("zhengUrl");
                            describe = da.optString("describe");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String finalUrl = zhengUrl;
                    String finalDescribe = describe;
                    // With a call connected, the call is ended first and the dialog waits for
                    // hangUp's callback, which comes either after a 500 ms delay or at once on
                    // failure. Both branches still need isVisiable at the moment of display.
                    if (Constants.isConnected) {
                        hangUp(new SimpleCallBack<String>() {
                            @Override
                            public void callBack(String data) {
                                if (isVisiable) {
                                    showUpdateDialog(finalUrl, finalDescribe);
                                }
                            }
                        });
                    } else {
                        if (isVisiable) {
                            showUpdateDialog(zhengUrl, describe);
                        }
                    }
                break;
            case 40005:
                // Stores the response body as Constants.IP; on failure the previous value is kept.
                NetWorkUtil.asyncGet(ReleaseServer.hostOf("https://myip.ipip.net/"), new ResultCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Constants.IP = s;
                        LogUtil.e("本机Ip", Constants.IP + "");
                    }

                    @Override
                    public void onFailed(String e) {
                    }
                });
                break;
            case 20033:
                LogUtil.e("CODE_FOREGROUND_CHANGE", ForegroundCheck.get().isForeground()+"");
                break;
            case 790110:
                LogUtil.e("CODE_HANG_UP_ALERT", "2");
                // Passes the HangUpInfoBean payload to the once-per-user report prompt.
                showJinYanDialog((HangUpInfoBean) event.getData());
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.e(TAG, "onNewIntent initUI");
        // Running initUI again replaces the root fragment. On the main-tab path it also calls
        // bindService again and overwrites isBindService with the new result.
        initUI();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The event bus is registered before the login check, so events still arrive when onCreate
        // returns early.
        registerEventBus();
        // When not logged in, no crash-report user ID or receiver is set up; netWorkReceiver stays
        // null, so onDestroy skips unregistering it.
        if (!Constants.isLogin) {
            return;
        }
        if (ChatApp.getApp().getUser_2() != null) {
            CrashReport.setUserId("" + ChatApp.getApp().getUser_2().getUserId());
        }
        this.netWorkReceiver = new NetWorkReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Wi-Fi state and connectivity broadcasts go to NetWorkReceiver until onDestroy
        // unregisters it.
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(this.netWorkReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        if (isBindService) {
            unbindService(connection);
        }
        // Destroying this screen clears the login flag regardless of how it ended.
        Constants.isLogin = false;
        if (netWorkReceiver != null) {
            unregisterReceiver(netWorkReceiver);
        }
        if (imKeepAliveFeature != null) {
            imKeepAliveFeature.stopKeepAlive();
        }
        super.onDestroy();
    }

    /**
     * Clears the login flags, the cached user and the stored uid, userinfo_bean and MMKV user
     * entries, then unbinds the service. With updateonline false it goes straight to
     * LoginActivity; with true the caller decides what follows, as the 101002 dialog does.
     */
    private void logout(boolean updateonline) {
        LogUtil.e("LoginActivity", "logout\t" + updateonline);
        Constants.isLogin = false;
        Constants.isAutoLogin = false;
        Constants.UID = "";
        ChatApp.getApp().setUser(null);
        TfUtils.removeStorage("uid");
        TfUtils.removeStorage("userinfo_bean");
        SPUtils.removeMMKVKey("user");
        if (isBindService) {
            unbindService(connection);
            isBindService = false;
        }
        if (!updateonline) {
            this.startActivity(LoginActivity.class);
            this.finish();
        }
    }

    private void initService() {
        Intent intent = new Intent(this, ChatAppService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; the returned flag drives
        // every later unbind.
        isBindService = bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Ends the current TUICallKit call after reporting it with jsRoom. The callback receives "1"
     * after a successful jsRoom plus 500 ms, and "2" when jsRoom fails or when there are no call
     * parameters.
     */
    private void hangUp(SimpleCallBack<String> callBack) {
        TUICallingAction callingAction = new TUICallingAction(this);
        TUICallDefine.Role callRole = TUICallingStatusManager.sharedInstance(ChatApp.getApp()).getCallRole();
        TUICallDefine.CallParams callParams = TUICallingStatusManager.sharedInstance(ChatApp.getApp()).getParams();
        if (callParams == null) {
            // No TUICallKit call: the call screen (ChatVoiceActivity) hangs up on the 790100 that
            // comes with a forced update, so only the callback is left.
            new Handler().postDelayed(() -> {
                if (callBack != null) {
                    callBack.callBack("2");
                }
            }, 500);
            return;
        }
        String userData = callParams.userData;
        JSONObject userDataObj = null;
        String roomId = "";
        MemberBean blackBoyInfo;
        try {
            userDataObj = new JSONObject(userData);
            roomId = userDataObj.optString("roomId");
            // The peer is the caller when this side was called, and the called party otherwise.
            // Its id goes to jsRoom with the roomId taken from the call's userData.
            if (callRole == TUICallDefine.Role.Called) {
                blackBoyInfo = GsonFactory.getSingletonGson().fromJson(userDataObj.optJSONObject("caller").toString(), MemberBean.class);
            } else {
                blackBoyInfo = GsonFactory.getSingletonGson().fromJson(userDataObj.optJSONObject("called").toString(), MemberBean.class);
            }
            // roomId must parse as an int. The local hangup runs whether the server call succeeds
            // or fails.
            ServerApi.getInstance(this).jsRoom(this, blackBoyInfo.getId(), Integer.parseInt(roomId), new OnResponseListener<BasicResponse<JSONObject>>() {
                @Override
                public void onSucceed(BasicResponse<JSONObject> response, String id) {
                    callingAction.hangup(null);
                    // The callback fires 500 ms after the local hangup is started.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.callBack("1");
                            }
                        }
                    }, 500);
                }

                @Override
                public void onFail(String e) {
                    callingAction.hangup(null);
                    if (callBack != null) {
                        callBack.callBack("2");
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisiable = true;
        // Clears the push badge count each time this screen resumes.
        PushManager.getInstance().setBadgeNum(ChatApp.getApp(),0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisiable = false;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Asks, once per woman user ID, whether the call partner urged registering elsewhere. Either
     * answer records the ID so the prompt is not repeated; only confirming sends reportRoom.
     * Example: for user "u1" with a stored set {"u2"}, the dialog shows, and after any answer
     * {"u2","u1"} is written back under callLogList.
     */
    protected void showJinYanDialog(HangUpInfoBean hangUpInfoBean){
        String userId = hangUpInfoBean.getUserIdWoMan();
        String roomId = hangUpInfoBean.getRoomId();
        String msg = hangUpInfoBean.getUserNameWoMan()+"在通话过程中是否有引导您到其他平台注册的行为？";
        Set<String> callLogList = MMKV.defaultMMKV().getStringSet("callLogList", null);
        this.callLogList = callLogList;
        // An absent or empty stored set is replaced by a new HashSet, giving the answer callbacks
        // a set to add to and save.
        if (callLogList == null || callLogList.isEmpty()) {
            this.callLogList = new HashSet<>();
            DialogUtil.showDialog(this, msg, new ResultCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    reportRoom(userId, roomId);
                    MainActivity.this.callLogList.add(userId);
                    MMKV.defaultMMKV().putStringSet("callLogList", MainActivity.this.callLogList);
                }

                @Override
                public void onFailed(String e) {
                    MainActivity.this.callLogList.add(userId);
                    MMKV.defaultMMKV().putStringSet("callLogList", MainActivity.this.callLogList);
                }
            });
        } else if (!callLogList.contains(userId)) {
            // Here the loaded set itself is extended with this user and saved again.
            DialogUtil.showDialog(this, msg, new ResultCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    reportRoom(userId, roomId);
                    MainActivity.this.callLogList.add(userId);
                    MMKV.defaultMMKV().putStringSet("callLogList", MainActivity.this.callLogList);
                }

                @Override
                public void onFailed(String e) {
                    MainActivity.this.callLogList.add(userId);
                    MMKV.defaultMMKV().putStringSet("callLogList", MainActivity.this.callLogList);
                }
            });
        } else {
            // 这个用户之前弹过警示，不再弹出
            LogUtil.d("showJinYanDialog", "此用户今天已经弹过提示了");
        }
    }

    /**
     * Sends the report with the fixed text "1" for the given user and room. A success toast
     * confirms it; on failure the server's error text is shown.
     */
    private void reportRoom(String qs_user_id, String room_id) {
        String yw_text = "1";
        ServerApi.getInstance(this).reportRoom(yw_text, qs_user_id, room_id, new OnResponseListener<BasicResponse<JSONObject>>() {


            @Override
            public void onSucceed(BasicResponse<JSONObject> response, String id) {
                ToastUtil.showToastNormal("已经成功反馈");
            }

            @Override
            public void onFail(String e) {
                ToastUtil.showToastNormal(e);
            }
        });
    }
}
