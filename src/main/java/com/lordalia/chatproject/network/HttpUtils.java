/*
 * Wraps EasyHttp to send form-encoded POST requests to the app server, adding the user's uid when
 * logged in, and turns replies into typed results for an OnResponseListener. Each request method
 * flattens its JSONObject through JsonToMap, then hands the reply text to disposeResponse, which
 * parses it with Gson into the listener's generic type and routes on the BasicResponse code;
 * failures go to disposeError. disposeError shows a dialog or toast and reports the failure
 * through postErrorInfo. postErrorInfo posts a JSON log entry with OkHttp, keeps unsent entries in
 * MMKV and uploads them as one batch after the next accepted report. One shared instance holds the
 * per-url start times those reports read, and it acts as its own LifecycleOwner, delegating to an
 * owner set through setLifeOwner.
 */
package com.lordalia.chatproject.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lordalia.chatproject.activity.ChongZhiActivity;
import com.lordalia.chatproject.activity.MaintenanceActivity;
import com.lordalia.chatproject.base.AppManager;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.base.ForegroundCheck;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.network.api.UploadImgApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.NetWorkUtils;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.SimpleCallBack;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.view.CustomWaitDialog;
import com.google.gson.JsonParseException;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.EasyUtils;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.TimeoutException;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.http.request.PostRequest;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the lifecycle owner for requests started without an explicit owner, so EasyHttp reads
 * the lifecycle of whatever owner setLifeOwner last installed.
 */
public class HttpUtils implements LifecycleOwner {

    private String url;
    /**
     * Request paths whose non-success messages still reach the listener but are not shown as a
     * toast; filled once by initIgnoreUrlList.
     */
    private List<String> ignoreUrlList;
    /**
     * Shared instance, created lazily by either getInstance overload and cleared by destroy.
     */
    private static HttpUtils instance;
    /**
     * Maps each url sent through postRequestASync to the time it was sent, in whole seconds as
     * text; a later send of the same url replaces the value, and postErrorInfo reads it as the
     * report's time.
     */
    private HashMap<String,String> timeMap;

    /**
     * Synchronized so two threads calling at once cannot both see null and build two instances;
     * the context passed on the first call is the one kept for the wait dialog and the device info
     * in error reports.
     */
    public static synchronized HttpUtils getInstance(Context context) {

        if (null == instance) {
            instance = new HttpUtils(context);
        }

        return instance;
    }
    /**
     * Returns the same shared instance as the other overload, building it from context only when
     * none exists yet.
     */
    public static synchronized HttpUtils getInstance(Context context,  LifecycleOwner owner) {

        if (null == instance) {
            instance = new HttpUtils(context);
        }

        return instance;
    }

    private Context context;
    private CustomWaitDialog waitDialog;
    private boolean isShow = false;
    private LifecycleOwner lifecycleOwner = null;

    /**
     * Stores the owner whose lifecycle getLifecycle returns, and returns this for chaining, e.g.
     * getInstance(ctx).setLifeOwner(activity).
     */
    public HttpUtils setLifeOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    /**
     * Drops only the static reference: the next getInstance call builds a fresh instance with a
     * new timeMap and dialog, while this object stays usable by anyone still holding it.
     */
    public void destroy() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Sets up the wait dialog, the ignore list and empty per-url timing before any request can
     * run.
     */
    private HttpUtils(Context context) {
        this.context = context;
        waitDialog = new CustomWaitDialog(this.context);
        initIgnoreUrlList();
        timeMap = new HashMap<String,String>();
    }
    private HttpUtils(Context context,LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        waitDialog = new CustomWaitDialog(this.context);
        initIgnoreUrlList();
        timeMap = new HashMap<String,String>();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Entries are compared with equals against the exact url passed to a request method, so
     * "api/Wallet/signContract" matches but "/api/Wallet/signContract" does not.
     */
    private void initIgnoreUrlList() {
        ignoreUrlList = new ArrayList<>();
        ignoreUrlList.add("api/tencent_im/setAccost");
        ignoreUrlList.add("api/Wallet/setWithdrawal");
        ignoreUrlList.add("api/Wallet/signContract");
    }

    public void setDialogShow(boolean isShow) {
        this.isShow = isShow;
    }


    /**
     * Post异步请求，已弃用
     */
    @Deprecated
    public <T> void postRequestASync(String url, JSONObject jsonObject, OnHttpListener<BasicResponse<T>> listener) {
        // Sends the fields as form values with uid always added; if adding uid or reading a field
        // throws JSONException, the early return is skipped and the same object is posted as a
        // JSON body instead.
        try {
            jsonObject.put("uid", Constants.UID);

            Map<String, String> keyValues = JsonToMap(jsonObject);

            // Bound to this instance as lifecycle owner, so it follows whatever owner setLifeOwner
            // installed.
            PostRequest request = EasyHttp.post(this)
                    .api(url, keyValues);

            request.request(listener);
            return;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post(this)
                .api(url)
                .json(jsonObject.toString())
                ;
        request.request(listener);
    }



    /**
     * Sends the JSON fields as form values and routes the raw text reply through disposeResponse,
     * which parses it into T and calls the listener. A null jsonObject becomes empty, so only uid
     * is sent when logged in. Example: {"page":1} with uid 42 goes out as page=1 and uid=42.
     */
    public <T> void postRequestASync(String url, JSONObject jsonObject, OnResponseListener<T> listener) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        JSONObject finalParams = jsonObject;
        // Reads T from the listener's generic declaration, e.g. BasicResponse<User> for a listener
        // typed that way; Gson in disposeResponse needs it because the reply is requested as a
        // plain String.
        Type type = EasyUtils.getGenericType(listener);
        final PostRequest[] postRequest = new PostRequest[1];
        Map<String, String> keyValues = new HashMap<>();
        // If the JSON step throws, keyValues stays the empty map assigned above, so the request
        // still goes out with no fields.
        try {
            if (Constants.isLogin)
                jsonObject.put("uid", Constants.UID);
            keyValues = JsonToMap(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.v("url:\t" + url, "post异步请求S:\t" + jsonObject.toString());

        final Map<String, String> finalKeyValues = keyValues;
        // Recorded just before sending so a later failure report for this url carries its start
        // time; e.g. 1700000123456 ms is stored as "1700000123".
        if (timeMap != null)
            timeMap.put(url,""+System.currentTimeMillis()/1000);
        postRequest[0] = EasyHttp.post(this)
                .api(url, finalKeyValues)
        ;

        postRequest[0].request(new OnHttpListener<String>() {

            @Override
            public void onSucceed(String result) {
                disposeResponse(url, result, type, listener);
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e("ASync onFail", e.getMessage());
                // Passes the parameter text, including any added uid, so the error report shows
                // what was sent.
                disposeError(url, finalParams.toString(), e, listener);

            }
        });
    }

    /**
     * Same flow as the overload above, except the request is bound to the given lifecycleOwner
     * rather than to this instance.
     */
    public <T> void postRequestASync(LifecycleOwner lifecycleOwner, String url, JSONObject jsonObject, OnResponseListener<T> listener) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        JSONObject finalParams = jsonObject;
        Type type = EasyUtils.getGenericType(listener);
        final PostRequest[] postRequest = new PostRequest[1];
        Map<String, String> keyValues = new HashMap<>();
        try {
            if (Constants.isLogin)
                jsonObject.put("uid", Constants.UID);
            keyValues = JsonToMap(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.v("url:\t" + url, "post异步请求S:\t" + jsonObject.toString());

        final Map<String, String> finalKeyValues = keyValues;
        if (timeMap != null)
            timeMap.put(url,""+System.currentTimeMillis()/1000);
        postRequest[0] = EasyHttp.post(lifecycleOwner)
                .api(url, finalKeyValues)
        ;

        postRequest[0].request(new OnHttpListener<String>() {

            @Override
            public void onSucceed(String result) {
                disposeResponse(url, result, type, listener);
            }


            @Override
            public void onFail(Exception e) {
                LogUtil.e("ASync onFail", e.getMessage());
                disposeError(url, finalParams.toString(), e, listener);

            }
        });
    }



    /**
     * Like postRequestASync with an owner, but EasyHttp holds the request for delay before
     * sending. jsonObject must not be null, since put and toString are called on it directly. No
     * start time is recorded and failures are reported with empty parameter text, so postErrorInfo
     * uses the current time.
     */
    public <T> void postRequestDelay(LifecycleOwner lifecycleOwner, String url, JSONObject jsonObject, long delay, OnResponseListener<T> listener) {
        Type type = EasyUtils.getGenericType(listener);
        Map<String, String> keyValues = new HashMap<>();
        try {
            if (Constants.isLogin)
                jsonObject.put("uid", Constants.UID);
            keyValues = JsonToMap(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.v("post异步请求S", jsonObject.toString());

        PostRequest postRequest1 = EasyHttp.post(lifecycleOwner).delay(delay);

        postRequest1.api(url, keyValues).request(new OnHttpListener<String>() {
            @Override
            public void onSucceed(String result) {
                disposeResponse(url, result, type, listener);

            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e("ASync2 onFail", e.getMessage());
                disposeError(url, "", e, listener);

            }
        });
    }


    /**
     * Same as the delayed overload above, but bound to this instance and labelled with tag, which
     * EasyHttp can use to cancel requests by tag.
     */
    public <T> void postRequestDelay(String tag, String url, JSONObject jsonObject, long delay, OnResponseListener<T> listener) {
        Type type = EasyUtils.getGenericType(listener);
        Map<String, String> keyValues = new HashMap<>();
        try {
            if (Constants.isLogin)
                jsonObject.put("uid", Constants.UID);
            keyValues = JsonToMap(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.v("post异步请求S", jsonObject.toString());

        PostRequest postRequest1 = EasyHttp.post(this).delay(delay).tag(tag);

        postRequest1.api(url, keyValues).request(new OnHttpListener<String>() {
            @Override
            public void onSucceed(String result) {
                disposeResponse(url, result, type, listener);
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e("ASync2 onFail", e.getMessage());
                disposeError(url, "", e, listener);
            }
        });
    }


    /**
     * Rejects files over 1024 * 1024 * 100 = 104,857,600 bytes before any request, by calling
     * listener.onFail with an IOException; otherwise uploads through UploadImgApi together with
     * Constants.UID.
     */
    public <T> void upLoadFileASync(int uid, File file, OnUpdateListener<BasicResponse<T>> listener) {
        if (file.length() > 1024 * 1024 * 100) {
            listener.onFail(new IOException("上传文件最大不能超过100MB"));
            return;
        }
        PostRequest postRequest = EasyHttp.post(this)
                .api(new UploadImgApi(file, Constants.UID));
        postRequest.request(listener);
    }

    /**
     * Same size check and upload, bound to the given lifecycle owner.
     */
    public <T> void upLoadFileASync(LifecycleOwner lifecycleOwner, int uid, File file, OnUpdateListener<BasicResponse<T>> listener) {
        if (file.length() > 1024 * 1024 * 100) {
            listener.onFail(new IOException("上传文件最大不能超过100MB"));
            return;
        }
        PostRequest postRequest = EasyHttp.post(lifecycleOwner)
                .api(new UploadImgApi(file, Constants.UID));
        postRequest.request(listener);
    }


    public <T> void upLoadFileASync2(int uid, File file, OnResponseListener<BasicResponse<T>> listener) {
        EasyUtils.getGenericType(listener);

        PostRequest postRequest = EasyHttp.post(this)
                .api(new UploadImgApi(file, Constants.UID));
        postRequest.request(new OnUpdateListener<String>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSucceed(String result) {

            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    /**
     * Copies each top-level key with getString, so non-string values become their text form, e.g.
     * 1 becomes "1", true becomes "true" and a nested object its JSON text. The result is a
     * HashMap, so field order is not kept.
     */
    private Map<String, String> JsonToMap(JSONObject jsonObject) throws JSONException {
        Map<String, String> map = new HashMap<>();
        Iterator iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            map.put(key, jsonObject.getString(key));

        }
        return map;
    }


    /**
     * With no owner set, builds a new Lifecycle on each call that ignores observers and reports a
     * null state.
     */
    @Override
    public Lifecycle getLifecycle() {
        if(this.lifecycleOwner!=null){
            return this.lifecycleOwner.getLifecycle();
        }else {
            return new Lifecycle() {
                @Override
                public void addObserver(LifecycleObserver observer) {

                }

                @Override
                public void removeObserver(LifecycleObserver observer) {

                }

                @Override
                public State getCurrentState() {
                    return null;
                }
            };
        }
    }

    /**
     * Parses result into type, then routes on the BasicResponse code: 1 is success, and other
     * codes end in onFail, a redirect or an event. Replies that are not a BasicResponse, or fail
     * to parse, reach onFail with the raw text. A null listener skips everything, including the
     * 5555 and 5 handling.
     */
    public <T> void disposeResponse(String url, String result, Type type, OnResponseListener<T> listener) {


        // A NullPointerException anywhere below, such as from a null current activity, is printed
        // and swallowed, so the listener may then get no callback.
        try {
            if (listener == null)
                return;

            LogUtil.d(url + "\tASync onSucceed", "" + result);
            T resultObject;
            try {
                resultObject = GsonFactory.getSingletonGson().fromJson(result, type);
            } catch (JsonParseException e) {
                e.printStackTrace();
                listener.onFail(result);
                return;
            }

            // An empty reply makes Gson return null, which fails instanceof and goes to onFail
            // with the raw text.
            if (resultObject instanceof BasicResponse) {
                if (((BasicResponse) resultObject).getCode() == 1) {

                    listener.onSucceed(resultObject, ((BasicResponse) resultObject).getMsg());
                } else if (((BasicResponse) resultObject).getCode() == 999) {

                    // Code 999 shows the server message, broadcasts event 10002, then fails the
                    // listener with that message.
                    ToastUtil.showToast(((BasicResponse) resultObject).getMsg());
                    EventBusUtil.sendEvent(10002);
                    listener.onFail(((BasicResponse) resultObject).getMsg());
                } else if (((BasicResponse) resultObject).getCode() == 5555) {

                    // Code 5555 cancels every pending EasyHttp request, broadcasts 11001, opens
                    // MaintenanceActivity from the current activity and finishes all activities;
                    // the listener gets no callback.
                    EasyHttp.cancel();
                    EventBusUtil.sendEvent(11001);
                    Intent intent = new Intent(AppManager.getInstance().currentActivity(), MaintenanceActivity.class);
                    AppManager.getInstance().currentActivity().startActivity(intent);
                    AppManager.getInstance().finishAllActivity();
                } else if (((BasicResponse) resultObject).getCode() == 5) {

                    // Code 5 also cancels all requests, publishes the raw reply wrapped in a
                    // MessageEvent with code 40004, then event 790100; the listener is not called.
                    EasyHttp.cancel();
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setData(result);
                    messageEvent.setCode(40004);

                    EventBusUtil.sendEvent(messageEvent);
                    EventBusUtil.sendEvent(790100);
                } else if (((BasicResponse) resultObject).getCode() == 68) {
                    // Code 68 gives the caller the whole raw reply rather than just msg.
                    listener.onFail(result);

                } else {
                    Activity activity = AppManager.getInstance().currentActivity();
                    // A message containing the low-balance text shows a recharge prompt;
                    // confirming opens ChongZhiActivity and, when Constants.isConnected, sends
                    // event 800001. This path returns before the toast below.
                    if (((BasicResponse) resultObject).getMsg() != null && ((BasicResponse) resultObject).getMsg().contains("余额不足")) {
                        DialogUtil.showDialog(activity, "您的余额不足，是否充值？", view -> {
                            Intent intent = new Intent(activity, ChongZhiActivity.class);
                            activity.startActivity(intent);
                            if (Constants.isConnected) {
                                EventBusUtil.sendEvent(800001);
                            }
                        });
                        listener.onFail(((BasicResponse) resultObject).getMsg());
                        return;
                    }
                    // Any other code fails the listener first, then shows msg as a toast unless
                    // url equals an ignoreUrlList entry.
                    listener.onFail(((BasicResponse) resultObject).getMsg());
                    for (String ignoreUrl : ignoreUrlList) {
                        if (url.equals(ignoreUrl)) {
                            return;
                        }
                    }
                    ToastUtil.showToast(((BasicResponse) resultObject).getMsg());
                }

            } else {

                listener.onFail(result);
            }

        } catch (NullPointerException e) {
            e.printStackTrace();

        }
    }


    /**
     * Reports the failure, alerts the user, then calls onFail with the exception message.
     * Reporting runs first and its exceptions are swallowed, so the listener still hears back.
     */
    private <T> void disposeError(String url, String params, Exception e, OnResponseListener<T> listener) {
        try {
            if (e.getCause() == null) {
                // Report content is the message, full stack trace, cause message when present,
                // then params, joined without separators.
                postErrorInfo(false, url, e.getMessage() + Log.getStackTraceString(e) + params, null);
            } else {
                postErrorInfo(false, url, e.getMessage() + Log.getStackTraceString(e) + e.getCause().getMessage() + params, null);

            }
        }catch (Exception e1){
            e1.printStackTrace();
        }
        // Timeouts and connection errors get a hint dialog on the current activity, falling back
        // to a toast if showing it throws; other errors only toast.
        if (e instanceof TimeoutException || e instanceof NetworkException) {
            try {
                DialogUtil.showHintDialog(AppManager.getInstance().currentActivity(), e.getMessage());
            } catch (Exception e1) {
                ToastUtil.showToast(e.getMessage());
            }
        } else {
            ToastUtil.showToast(e.getMessage());
        }
        if (listener != null) {
            listener.onFail(e.getMessage());
        }
    }


    /**
     * Host of the configured EasyHttp server, compared against a fixed prefix in postErrorInfo.
     */
    private String getSever() {
        return EasyConfig.getInstance().getServer().getHost();
    }

    /**
     * 后台日志请求
     */
    private void postErrorInfo(boolean isPiLiang, String method, String content, ResultCallBack<String> callBack) {
        // Nothing is reported while the app is in the foreground or when the server host starts
        // with the fixed prefix; the same check applies to batch re-sends, so stored entries stay
        // until a report gets past it.
        if (ForegroundCheck.get().isForeground()||getSever().startsWith("https://app.chat-service.example"))
            return;
        OkHttpClient okHttpClient = new OkHttpClient();
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");
        // Filled inside the network-signal callback: a batch report holds only "data", while a
        // single report holds user id, content, time, IP, device info, signal and the request url
        // under "name".
        JSONObject jsonObject = new JSONObject();
        NetWorkUtils.getNetWorkSignal(new SimpleCallBack<String>() {
            @Override
            public void callBack(String t) {//网络信号
                try {
                    if (isPiLiang) {
                        jsonObject.put("data", content);
                    } else {
                        // An empty string is sent when no user is loaded.
                        jsonObject.put("uidInt", ChatApp.getApp().getUser_2() == null ? "" : "" + ChatApp.getApp().getUser_2().getId());
                        jsonObject.put("content", content);
                        if (timeMap != null) {
                            // Uses the start time recorded under the failing request's url when
                            // there is one. Otherwise it falls back to the current time in
                            // seconds.
                            String time = timeMap.get(method);
                            jsonObject.put("time", time == null ? "" + System.currentTimeMillis() / 1000 : time);
                        } else
                            jsonObject.put("time", "" + System.currentTimeMillis() / 1000);
                        jsonObject.put("ip", Constants.IP);
                        jsonObject.put("jixing", TfUtils.getSystemInfo(context).toString());//手机信息
                        jsonObject.put("wangluo", t);
                        jsonObject.put("name", method);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // String.valueOf gives the object's JSON text as it stands when this line runs.
        final RequestBody requestBodyJson = RequestBody.create(MEDIA_TYPE_JSON, String.valueOf(jsonObject));
        Request requestJson = new Request.Builder()
                .post(requestBodyJson)
                .url(ReleaseServer.hostOf("https://log.chat-service.example/api/task/requestTimeOut"))
                .build();

        Call callJson = okHttpClient.newCall(requestJson);
        // The delivery result decides storage: single reports that fail or return a code other
        // than 1 are queued in MMKV under "errorParams", and a successful batch clears them.
        callJson.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.d("asyncPostOKHttpF:", e.getMessage());
                if (!isPiLiang) {
                    // The set holds payload text, so two identical payloads are stored once.
                    Set<String> errorParams = MMKV.defaultMMKV().getStringSet("errorParams", null);
                    if (errorParams == null) {
                        errorParams = new HashSet<>();
                    }
                    errorParams.add(jsonObject.toString());
                    MMKV.defaultMMKV().encode("errorParams", errorParams);
                    LogUtil.d("记录上报信息:", errorParams.toString());
                }
                if (callBack != null)
                    callBack.onFailed(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = "";
                if (response.body() != null) {
                    result = response.body().string();
                    LogUtil.d("asyncPostOKHttpS:", result);
                }

                // Stays -1 when the body is not JSON, and optInt gives 0 when "code" is absent;
                // either way the report counts as not accepted.
                int code = -1;
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    code = jsonObject1.optInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (!isPiLiang && code != 1) {
                    Set<String> errorParams = MMKV.defaultMMKV().getStringSet("errorParams", null);
                    if (errorParams == null) {
                        errorParams = new HashSet<>();
                    }
                    errorParams.add(jsonObject.toString());
                    MMKV.defaultMMKV().encode("errorParams", errorParams);
                    LogUtil.d("记录上报信息:", errorParams.toString());
                }
                // Removes the whole stored key, including any entries added after the batch was
                // read.
                if (isPiLiang && code == 1) {
                    MMKV.defaultMMKV().remove("errorParams");
                }
                if (callBack != null)
                    callBack.onSuccess(result);
                // After a single report is accepted, stored entries are parsed back into objects
                // and sent as one JSON array; entries that no longer parse are left out of the
                // array but are still cleared when that batch succeeds.
                if (!isPiLiang && code == 1) {
                    //查看上次未上报的错误信息
                    Set<String> errorParams = MMKV.defaultMMKV().getStringSet("errorParams", null);
                    if (errorParams != null && errorParams.size() > 0) {
                        JSONArray jsonArray = new JSONArray();
                        for (String errorParam : errorParams) {
                            try {
                                JSONObject object = new JSONObject(errorParam);
                                jsonArray.put(object);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        LogUtil.e("获取上报信息:", jsonArray.toString());
                        // The batch call passes isPiLiang true, so its failure stores nothing new
                        // and its success starts no further batch.
                        postErrorInfo(true, "", jsonArray.toString(), null);
                    }
                }
            }
        });

    }

}
