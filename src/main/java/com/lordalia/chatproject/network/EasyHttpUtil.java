/*
 * Sends the app's POST requests through EasyHttp and turns the server's replies and errors into
 * listener callbacks and screen feedback. Parameters arrive as a JSONObject, get the uid added
 * while logged in, are flattened to a string map and posted. The raw reply is parsed with Gson
 * into the listener's generic type, and a BasicResponse is routed by its code. Transport failures
 * are reported to a separate endpoint by postErrorInfo, and reports that fail are kept in MMKV and
 * resent as one batch after a later report succeeds. The instance acts as its own LifecycleOwner
 * for EasyHttp.
 */
package com.lordalia.chatproject.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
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

public class EasyHttpUtil implements LifecycleOwner{
    /**
     * Used to build the wait dialog and, in error reports, to read the system info sent as
     * "jixing".
     */
    private Context context;
    private boolean isShow = false;
    private CustomWaitDialog waitDialog;
    private Context mContext;
    private String url;
    /**
     * Lifecycle that getLifecycle hands to EasyHttp; when null, requests are bound to a
     * placeholder lifecycle instead.
     */
    private LifecycleOwner lifecycleOwner = null;
    /**
     * Maps a request url to the second its postRequestASync(OnResponseListener) call started, as a
     * string; a later call to the same url overwrites the entry, and postErrorInfo reads it back
     * as the report time.
     */
    private HashMap<String, String> timeMap;

    /**
     * Each instance gets its own wait dialog, ignore list and empty time map.
     */
    private EasyHttpUtil(Context context) {
        this.context = context;
        waitDialog = new CustomWaitDialog(context);
        initIgnoreUrlList();
        timeMap = new HashMap<>();
    }


    private static EasyHttpUtil instance;

    /**
     * Same setup as the single-argument constructor, but requests are bound to the given owner's
     * lifecycle from the start.
     */
    private EasyHttpUtil(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        waitDialog = new CustomWaitDialog(context);
        initIgnoreUrlList();
        timeMap = new HashMap<>();
    }

    /**
     * Replaces the owner consulted by getLifecycle for later requests and returns this so calls
     * can be chained.
     */
    public EasyHttpUtil setLifeOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }
    /**
     * Urls whose failure message is not toasted in the generic failure branch; matching is exact
     * string equality with the url given to the request, so "api/Wallet/signContract" matches but
     * "/api/Wallet/signContract" does not.
     */
    private List<String> ignoreUrlList;

    private void initIgnoreUrlList() {
        ignoreUrlList = new ArrayList<>();
        ignoreUrlList.add("api/tencent_im/setAccost");
        ignoreUrlList.add("api/Wallet/setWithdrawal");
        ignoreUrlList.add("api/Wallet/signContract");
    }


    public void setUrl(String url) {
        this.url = url;
    }


    public void setDialogShow(boolean isShow) {
        this.isShow = isShow;
    }


    /**
     * Unlike the OnResponseListener overloads, the uid is added even when not logged in, and the
     * listener is handed straight to EasyHttp, so no response-code routing happens here.
     */
    @Deprecated
    public <T> void postRequestASync(final String url, JSONObject params, final OnHttpListener<BasicResponse<T>> listener) {
        try {
            params.put("uid", Constants.UID);
            Map<String, String> map = JsonToMap(params);
            EasyHttp.post(this)
                    .api(url, map)
                    .request(listener);
            return;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EasyHttp.post(this)
                .api(url)
                .json(params.toString())
                .request(listener);

    }


    /**
     * Main request path: the reply goes through disposeResponse and any failure through
     * disposeError with the params attached to the report.
     */
    public <T> void postRequestASync(final String url, JSONObject params, final OnResponseListener<T> listener) {
        if (params == null) {
            params = new JSONObject();
        }
        // params is reassigned above, so an effectively final copy is needed for the anonymous
        // listener below.
        final JSONObject finalParams = params;
        //获得当前泛型的真实类型
        final Type type = EasyUtils.getGenericType(listener);
        // Starts empty so that if put or JsonToMap throws, the request still goes out, just
        // without any fields.
        Map<String, String> map = new HashMap();
        try {
            if (Constants.isLogin) {
                params.put("uid", Constants.UID);
            }
            map = JsonToMap(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.v("url:\t" + url, "post异步请求S:\t" + params.toString());
        if (timeMap != null) {
            // Stores whole seconds, e.g. 12345678 ms gives "12345"; postErrorInfo uses this as the
            // report time for a failure on this url.
            timeMap.put(url, System.currentTimeMillis() / 1000 + "");
        }
        EasyHttp.post(this)
                .api(url, map)
                .request(new OnHttpListener<String>() {
                    @Override
                    public void onSucceed(String response) {
                        disposeResponse(url, response, type, listener);
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e("ASync onFail", e.getMessage());
                        disposeError(url, finalParams.toString(), e, listener);
                    }

                });
    }

    /**
     * Holds the request back by delayMillis before sending. params must not be null here; no start
     * time is recorded and the error report gets no params, so a report's time falls back to the
     * moment of reporting.
     */
    public <T> void postRequestDelay(final String url, JSONObject params, long delayMillis, final OnResponseListener<T> listener) {
        final Type type = EasyUtils.getGenericType(listener);
        Map<String, String> map = new HashMap();
        try {
            if (Constants.isLogin) {
                params.put("uid", Constants.UID);
            }
            map = JsonToMap(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.v("post异步请求S", params.toString());

        EasyHttp.post(this)
                .delay(delayMillis)
                .api(url, map)
                .request(new OnHttpListener<String>() {
                    @Override
                    public void onSucceed(String response) {
                        disposeResponse(url, response, type, listener);
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e("ASync2 onFail", e.getMessage());
                        disposeError(url, "", e, listener);
                    }

                });
    }

    /**
     * Same as the other delayed overload, with a tag attached to the request.
     */
    public <T> void postRequestDelay(final String tag, final String url, JSONObject params, long delayMillis, final OnResponseListener<T> listener) {
        final Type type = EasyUtils.getGenericType(listener);
        Map<String, String> map = new HashMap();
        try {
            if (Constants.isLogin) {
                params.put("uid", Constants.UID);
            }
            map = JsonToMap(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.v("post异步请求S", params.toString());

        EasyHttp.post(this)
                .delay(delayMillis)
                .tag(tag)
                .api(url, map)
                .request(new OnHttpListener<String>() {
                    @Override
                    public void onSucceed(String response) {
                        disposeResponse(url, response, type, listener);
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e("ASync2 onFail", e.getMessage());
                        disposeError(url, "", e, listener);
                    }

                });
    }


    /**
     * Refuses files over 100 MB before any request: 1024 * 1024 * 100 is 104,857,600 bytes, so a
     * 104,857,601-byte file gets an IOException through onFail and nothing is sent.
     */
    public <T> void upLoadFileASync(final int requestCode, final File file, final OnUpdateListener<BasicResponse<T>> listener) {
        if (file.length() > 1024L * 1024 * 100) {
            listener.onFail(new IOException("上传文件最大不能超过100MB"));
            return;
        }
        EasyHttp.post(this)
                .api(new UploadImgApi(file, Constants.UID))
                .request(listener);
    }

    public <T> void upLoadFileASync2(final int requestCode, final File file, final OnResponseListener<BasicResponse<T>> listener) {
        //获得当前泛型的真实类型
        EasyUtils.getGenericType(listener);
        EasyHttp.post(this)
                .api(new UploadImgApi(file, Constants.UID))
                .request(new OnUpdateListener<String>() {
                    @Override
                    public void onSucceed(String result) {

                    }

                    @Override
                    public void onFail(Exception e) {

                    }

                    @Override
                    public void onProgress(int org) {

                    }
                });
    }

    /**
     * Parses the raw reply into type and dispatches on BasicResponse.getCode(). If the result is
     * not a BasicResponse, the raw text goes to onFail. Only a NullPointerException is caught, for
     * example a null message or no current activity.
     */
    public <T> void disposeResponse(String url, String response, Type type, OnResponseListener<T> listener) {
        try {
            if (listener != null) {
                LogUtil.d(url + "\tASync onSucceed", response + "");
                Object gsonObj = GsonFactory.getSingletonGson().fromJson(response, type);
                if (gsonObj instanceof BasicResponse) {
                    // Code 1 is the only success; the listener gets the parsed object cast to T
                    // and the server message.
                    if (((BasicResponse) gsonObj).getCode() == 1) {
                        listener.onSucceed((T) gsonObj, ((BasicResponse) gsonObj).getMsg());
                    } else if (((BasicResponse) gsonObj).getCode() == 999) {
                        ToastUtil.showToast(((BasicResponse) gsonObj).getMsg());
                        EventBusUtil.sendEvent(10002);
                        listener.onFail(((BasicResponse) gsonObj).getMsg());
                    } else if (((BasicResponse) gsonObj).getCode() == 5555) {
                        EasyHttp.cancel();
                        EventBusUtil.sendEvent(11001);
                        Intent intent = new Intent(AppManager.getInstance().currentActivity(), MaintenanceActivity.class);
                        AppManager.getInstance().currentActivity().startActivity(intent);
                        AppManager.getInstance().finishAllActivity();
                    } else if (((BasicResponse) gsonObj).getCode() == 5) {
                        EasyHttp.cancel();
                        MessageEvent messageEvent = new MessageEvent<>();
                        messageEvent.setData(response);
                        messageEvent.setCode(40004);
                        EventBusUtil.sendEvent(messageEvent);
                        EventBusUtil.sendEvent(790100);

                    } else {
                        Activity activity = AppManager.getInstance().currentActivity();
                        // A message containing "余额不足" gets a dialog whose confirm opens
                        // ChongZhiActivity, and the listener still fails.
                        if (((BasicResponse) gsonObj).getMsg().contains("余额不足")) {
                            DialogUtil.showDialog(activity, "您的余额不足，是否充值？",
                                    confirm -> activity.startActivity(new Intent(activity, ChongZhiActivity.class)));
                            listener.onFail(((BasicResponse) gsonObj).getMsg());

                        } else {
                            // The listener is failed before the ignore check, so an ignored url
                            // such as "api/tencent_im/setAccost" with code 0 still gets onFail,
                            // and only the toast is skipped.
                            listener.onFail(((BasicResponse) gsonObj).getMsg());
                            for (String ignoreUrl : ignoreUrlList) {
                                if (url.equals(ignoreUrl)) {
                                    return;
                                }
                            }
                            ToastUtil.showToast(((BasicResponse) gsonObj).getMsg());

                        }
                    }
                } else {
                    listener.onFail(response);
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the failure, then gives feedback: timeouts and network errors get a hint dialog,
     * other errors a toast, and last the listener receives the exception message.
     */
    private <T> void disposeError(String url, String params, Exception e, OnResponseListener<T> listener) {
        try {
            // Report content is message, stack trace, the cause's message when there is one, and
            // the params string, concatenated with no separators.
            postErrorInfo(false, url, e.getCause() == null ? e.getMessage() + Log.getStackTraceString(e) + params :
                    e.getMessage() + Log.getStackTraceString(e) + e.getCause().getMessage() + params, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (e instanceof TimeoutException || e instanceof NetworkException) {
            try {
                DialogUtil.showHintDialog(AppManager.getInstance().currentActivity(), e.getMessage());
            } catch (Exception exception) {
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
     * Handles replies inline rather than through disposeResponse, with differences: no start time
     * is recorded, code 999 does not call listener.onFail, and a failure report carries only the
     * message without stack trace or params.
     */
    public <T> void postRequestASync0(final String url, JSONObject params, final OnResponseListener<T> listener) {
        if (params == null) {
            params = new JSONObject();
        }
        //获得当前泛型的真实类型
        final Type type = EasyUtils.getGenericType(listener);
        Map<String, String> map = new HashMap();
        try {
            if (Constants.isLogin) {
                params.put("uid", Constants.UID);
            }
            map = JsonToMap(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.v("url:\t" + url, "post异步请求S:\t" + params.toString());
        EasyHttp.post(this)
                .api(url, map)
                .request(new OnHttpListener<String>() {
                    @Override
                    public void onSucceed(String response) {
                        try {
                            if (listener != null) {
                                LogUtil.d(url + "ASync2 onSucceed", response + "");
                                Object gsonObj = GsonFactory.getSingletonGson().fromJson(response, type);
                                if (gsonObj instanceof BasicResponse) {
                                    if (((BasicResponse) gsonObj).getCode() == 1) {
                                        listener.onSucceed((T) gsonObj, ((BasicResponse) gsonObj).getMsg());
                                    } else if (((BasicResponse) gsonObj).getCode() == 999) {
                                        ToastUtil.showToast(((BasicResponse) gsonObj).getMsg());
                                        EventBusUtil.sendEvent(10002);
                                    } else if (((BasicResponse) gsonObj).getCode() == 5555) {
                                        EasyHttp.cancel();
                                        EventBusUtil.sendEvent(11001);
                                        Intent intent = new Intent(AppManager.getInstance().currentActivity(), MaintenanceActivity.class);
                                        AppManager.getInstance().currentActivity().startActivity(intent);
                                        AppManager.getInstance().finishAllActivity();
                                    } else if (((BasicResponse) gsonObj).getCode() == 5) {
                                        EasyHttp.cancel();
                                        MessageEvent messageEvent = new MessageEvent<>();
                                        messageEvent.setData(response);
                                        messageEvent.setCode(40004);
                                        EventBusUtil.sendEvent(messageEvent);
                                        EventBusUtil.sendEvent(790100);

                                    } else {
                                        Activity activity = AppManager.getInstance().currentActivity();
                                        if (((BasicResponse) gsonObj).getMsg().contains("余额不足")) {
                                            DialogUtil.showDialog(activity, "您的余额不足，是否充值？",
                                                    confirm -> activity.startActivity(new Intent(activity, ChongZhiActivity.class)));
                                            listener.onFail(((BasicResponse) gsonObj).getMsg());

                                        } else {
                                            listener.onFail(((BasicResponse) gsonObj).getMsg());
                                            for (String ignoreUrl : ignoreUrlList) {
                                                if (url.equals(ignoreUrl)) {
                                                    return;
                                                }
                                            }
                                            ToastUtil.showToast(((BasicResponse) gsonObj).getMsg());

                                        }
                                    }
                                } else {
                                    listener.onFail(response);
                                }
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e("ASync2 onFail", e.getMessage());
                        postErrorInfo(false, url, e.getMessage(), null);
                        if (e instanceof TimeoutException || e instanceof NetworkException) {
                            // There is no toast fallback here, unlike disposeError, so an
                            // exception from the dialog reaches the request callback.
                            DialogUtil.showHintDialog(AppManager.getInstance().currentActivity(), e.getMessage());
                        } else {
                            ToastUtil.showToast(e.getMessage());
                        }
                        if (listener != null) {
                            listener.onFail(e.getMessage());
                        }
                    }

                });
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        if (lifecycleOwner != null) {
            return lifecycleOwner.getLifecycle();
        } else {
            return new Lifecycle() {
                @Override
                public void addObserver(@NonNull final LifecycleObserver observer) {

                }

                @Override
                public void removeObserver(@NonNull final LifecycleObserver observer) {

                }

                @NonNull
                @Override
                public State getCurrentState() {
                    return null;
                }
            };
        }
    }


    /**
     * Flattens one level with getString, so {"uid":12,"vip":true} becomes "12" and "true", and a
     * nested object becomes its JSON text. Key order is not kept in the HashMap.
     */
    private Map<String, String> JsonToMap(JSONObject object) throws JSONException {
        Map<String, String> map = new HashMap<>();
        final Iterator<String> iterator = object.keys();//JsonObject的遍历
        while (iterator.hasNext()) {
            final String key = iterator.next();
            map.put(key, object.getString(key));
        }
        return map;
    }

    public <T> EasyHttpUtil setLifecleOwner(LifecycleOwner lifecycleOwner, Context context) {

        return this;
    }

    /**
     * With isPiLiang true, content is a JSON array of stored reports sent under "data". Otherwise
     * a single report is built with user id, content, time, ip, device info, network status and
     * the url as "name". Nothing is sent while the app is in the foreground or the configured host
     * starts with the given prefix.
     */
    private void postErrorInfo(boolean isPiLiang, String name, String content, ResultCallBack<String> callBack) {
        // 仅在后台且非正式服务器时上报
        if (ForegroundCheck.get().isForeground() || getSever().startsWith("https://app.chatbase.example")) {
            return;
        }
        // A plain OkHttp client, so the report skips EasyHttp's configured server and lifecycle
        // and goes to a fixed url.
        OkHttpClient httpClient = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        final JSONObject params = new JSONObject();
        NetWorkUtils.getNetWorkSignal(new SimpleCallBack<String>() {
            @Override
            public void callBack(String status) {
                try {
                    if (isPiLiang) {
                        params.put("data", content);
                    } else {
                        // Sends an empty string when no user is available.
                        params.put("uidInt", ChatApp.getApp().getUser_2() == null ? "" : ChatApp.getApp().getUser_2().getId() + "");
                        params.put("content", content);
                        if (timeMap != null) {
                            // The lookup key is the request url passed in as name, so the time is
                            // the start stamp of the postRequestASync call made to that url. When
                            // there is none, the current second is used.
                            String time = timeMap.get(name);
                            params.put("time", time == null ? (System.currentTimeMillis() / 1000 + "") : time);
                        } else {
                            params.put("time", System.currentTimeMillis() / 1000 + "");
                        }
                        params.put("ip", Constants.IP);
                        params.put("jixing", TfUtils.getSystemInfo(context).toString());
                        params.put("wangluo", status);
                        params.put("name", name);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(params));
        Request request = new Request.Builder().post(requestBody)
                .url("https://report.chatbase.example/api/task/requestTimeOut")
                .build();
        // The outcome decides the stored queue: failed single reports are added to the
        // "errorParams" string set, and a batch accepted with code 1 clears it.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.d("asyncPostOKHttpF:", e.getMessage());
                if (!isPiLiang) {
                    Set<String> errors = MMKV.defaultMMKV().getStringSet("errorParams", null);
                    if (errors == null) {
                        errors = new HashSet<>();
                    }
                    // The stored set holds each report's JSON text, and an identical report is
                    // only kept once.
                    errors.add(params.toString());
                    MMKV.defaultMMKV().encode("errorParams", errors);
                    LogUtil.d("记录上报信息:", errors.toString());
                }
                if (callBack != null) {
                    callBack.onFailed(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = "";
                if (response.body() != null) {
                    result = response.body().string();
                    LogUtil.d("asyncPostOKHttpS:", result);
                }

                // Stays -1 when the body is missing or not JSON, so such replies count as failures
                // below.
                int code = -1;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    code = jsonObject.optInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!isPiLiang && code != 1) {
                    Set<String> errors = MMKV.defaultMMKV().getStringSet("errorParams", null);
                    if (errors == null) {
                        errors = new HashSet<>();
                    }
                    errors.add(params.toString());
                    MMKV.defaultMMKV().encode("errorParams", errors);
                    LogUtil.d("记录上报信息:", errors.toString());
                }
                if (isPiLiang && code == 1) {
                    MMKV.defaultMMKV().remove("errorParams");
                }

                if (callBack != null) {
                    callBack.onSuccess(result);
                }
                // A single report accepted with code 1 triggers a resend of everything stored. For
                // example, two earlier failed reports A and B are posted as [A,B]; if that batch
                // gets code 1 the key is removed, otherwise A and B stay until the next accepted
                // report.
                if (!isPiLiang && code == 1) {
                    Set<String> errors = MMKV.defaultMMKV().getStringSet("errorParams", null);
                    if (errors != null && errors.size() > 0) {
                        JSONArray array = new JSONArray();
                        for (String error : errors) {
                            try {
                                // Stored entries that no longer parse as JSON are left out of the
                                // batch.
                                array.put(new JSONObject(error));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        LogUtil.e("获取上报信息:", array.toString());
                        postErrorInfo(true, "", array.toString(), null);
                    }
                }
            }
        });
    }

    /**
     * Host of EasyConfig's default server; its only use shown here is the prefix check that gates
     * error reporting.
     */
    private String getSever() {
        // 获取默认请求服务器参数
        return EasyConfig.getInstance().getServer().getHost();
    }

}
