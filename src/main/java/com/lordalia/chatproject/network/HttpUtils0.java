/*
 * Wraps the EasyHttp library's POST calls for the app's API. Each request method adds the
 * logged-in uid to a JSONObject, flattens it with JsonToMap and posts it, using this object as the
 * LifecycleOwner. Replies arrive as raw strings, and disposeResponse parses them into the
 * listener's generic type and routes on the BasicResponse code. Transport failures go through
 * disposeError. Both the failure handlers and disposeError call postErrorInfo, which posts a
 * report with OkHttp and keeps undelivered reports in MMKV under errorParams, resending them as a
 * batch after the next accepted report.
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
 * Process-wide singleton; getLifecycle delegates to whichever owner setLifeOwner installed last,
 * and every later request uses it.
 */
public class HttpUtils0 implements LifecycleOwner {
    private boolean isShow = false;
    /**
     * Shared by all requests made through the singleton, so it stays in place until setLifeOwner
     * replaces it.
     */
    private LifecycleOwner lifecycleOwner = null;

    private CustomWaitDialog waitDialog;
    private String url;
    /**
     * Maps a URL to the Unix second, as a string, at which postRequestASync last started it; a
     * repeat call to the same URL overwrites the entry, and postErrorInfo reads it for the report
     * time.
     */
    private HashMap<String, String> timeMap;
    /**
     * URLs whose non-success replies still reach onFail but show no toast; matched by exact string
     * equality with the url argument.
     */
    private List<String> ignoreUrlList;
    /**
     * Context from the first getInstance call; later calls passing another context do not replace
     * it, and postErrorInfo uses it for device info.
     */
    private Context context;
    private static HttpUtils0 instance;
    private HttpUtils0(Context context){
        this.context = context;
        waitDialog = new CustomWaitDialog(context);
        initIgnoreUrlList();
        timeMap = new HashMap<>();
    }
    public HttpUtils0 setLifeOwner(LifecycleOwner lifecycleOwner){
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    private void initIgnoreUrlList(){
        ignoreUrlList = new ArrayList<>();
        ignoreUrlList.add("api/tencent_im/setAccost");
        ignoreUrlList.add("api/Wallet/setWithdrawal");
        ignoreUrlList.add("api/Wallet/signContract");
    }
    /**
     * Synchronized so concurrent first calls create only one instance; the context argument is
     * ignored once an instance exists.
     */
    public synchronized static HttpUtils0 getInstance(Context context){
        if(instance==null){
            instance = new HttpUtils0(context);
        }
        return instance;
    }

    /**
     * Only clears the static reference, so the next getInstance builds a new instance with a fresh
     * dialog and an empty timeMap, while holders of the old object can keep using it.
     */
    public void destroy(){
        if (instance != null) {
            instance = null;
        }
    }



    public void setUrl(String url) {
        this.url = url;
    }

    public void setDialogShow(boolean show){
        this.isShow = show;
    }
    /**
     * Sends params as map fields, and the listener receives EasyHttp's parsed BasicResponse
     * directly, bypassing disposeResponse. Here uid is added whether or not the user is logged in.
     */
    @Deprecated
    public <T> void postRequestASync(String api, JSONObject params, OnHttpListener<BasicResponse<T>> listener){
        try {
            params.put("uid",Constants.UID);
            Map<String,String> map = JsonToMap(params);
            EasyHttp.post(this)
                    .api(api,map)
                    .request(listener);
            // Return so the JSON-body post below runs only when putting uid or flattening threw a
            // JSONException.
            return;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EasyHttp.post(this)
                .api(api)
                .json(params.toString())
                .request(listener);
    }

    /**
     * Main request path: a null params becomes an empty object, and the reply is requested as a
     * raw String so that disposeResponse can parse it into the listener's own type argument.
     */
    public <T> void postRequestASync(String url, JSONObject params, OnResponseListener<T> listener){
        if (params == null) {
            params = new JSONObject();
        }
        // Captured here because the inner OnHttpListener<String> does not carry the listener's
        // type; disposeResponse uses it as the Gson target.
        Type type = EasyUtils.getGenericType(listener);
        // Stays empty if flattening throws, so the request then goes out with no fields at all.
        Map<String,String> map = new HashMap<>();
        final JSONObject finalParams = params;

        try {
            // uid is added only while logged in and overwrites any uid the caller already put.
            if(Constants.isLogin){
                finalParams.put("uid",Constants.UID);
            }
            map = JsonToMap(finalParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.v("url:\t"+url,"post异步请求S:\t"+finalParams.toString());
        // Whole seconds as text; for example, 123456 ms becomes "123".
        if(timeMap != null) timeMap.put(url, System.currentTimeMillis()/1000 + "");
        EasyHttp.post(this)
                .api(url,map)
                .request(new OnHttpListener<String>() {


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
     * Same flow as postRequestASync, but EasyHttp waits delayMillis before sending. params must
     * not be null here. No timeMap entry is written, so a failure report uses the failure time and
     * carries an empty parameter string.
     */
    public <T> void postRequestDelay(String url, JSONObject params,long delayMillis, OnResponseListener<T> listener){
        Type type = EasyUtils.getGenericType(listener);
        Map<String,String> map = new HashMap<>();

        try {
            if(Constants.isLogin){
                params.put("uid",Constants.UID);
            }
            map = JsonToMap(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.v("post异步请求S",params.toString());
        EasyHttp.post(this)
                .delay(delayMillis)
                .api(url,map)
                .request(new OnHttpListener<String>() {
                    @Override
                    public void onSucceed(String result) {
                        disposeResponse(url, result,type,listener);
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e("ASync2 onFail",e.getMessage());
                        disposeError(url, "", e, listener);
                    }
                });

    }
    /**
     * Same as the other postRequestDelay, but it also attaches tag to the EasyHttp request so that
     * the request can be identified by that tag.
     */
    public <T> void postRequestDelay(String tag, String url, JSONObject params, long delayMillis, OnResponseListener<T> listener){
        Type type = EasyUtils.getGenericType(listener);
        Map<String,String> map = new HashMap<>();

        try {
            if(Constants.isLogin){
                params.put("uid",Constants.UID);
            }
            map = JsonToMap(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.v("post异步请求S",params.toString());

            EasyHttp.post(this)
                    .delay(delayMillis)
                    .tag(tag)
                    .api(url,map)
                    .request(new OnHttpListener<String>() {
                        @Override
                        public void onSucceed(String result) {
                            disposeResponse(url, result,type,listener);
                        }

                        @Override
                        public void onFail(Exception e) {
                            LogUtil.e("ASync2 onFail",e.getMessage());
                            disposeError(url, "", e, listener);
                        }
                    });


    }
    public <T>void upLoadFileASync(int serial, File file, OnUpdateListener<BasicResponse<T>> listener){
        // Files over 100 MB (104,857,600 bytes) fail synchronously through onFail without any
        // network call.
        if(file.length() > 100*1024*1024){
            listener.onFail(new IOException("上传文件最大不能超过100MB"));
            return;
        }
        // Progress updates and the parsed BasicResponse go straight to the caller's listener, with
        // no code routing.
        EasyHttp.post(this)
                .api(new UploadImgApi(file,Constants.UID))
                .request(listener);
    }

    public <T>void upLoadFileASync2(int serial, File file, OnResponseListener<BasicResponse<T>> listener){
        EasyUtils.getGenericType(listener);
        EasyHttp.post(this)
                .api(new UploadImgApi(file,Constants.UID))
                .request(new OnUpdateListener<String>() {
                    @Override
                    public void onSucceed(String result) {

                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }
    /**
     * Does nothing when listener is null. A reply that Gson cannot parse, or one that parses to
     * something other than a BasicResponse, reaches onFail as raw text. Codes 5555 and 5 end
     * without any listener call, so a caller waiting for a callback gets none in those cases.
     */
    public <T> void disposeResponse(String url, String response, Type type, OnResponseListener<T> listener){
        if (listener != null) {
            try {
                LogUtil.d(url + "\tASync onSucceed", "" + response);
                Object data;
                try {
                    data = GsonFactory.getSingletonGson().fromJson(response, type);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    listener.onFail(response);
                    return;
                }
                if(data instanceof BasicResponse) {
                    // Only code 1 counts as success; the server msg travels alongside the typed
                    // object.
                    if (((BasicResponse) data).getCode() == 1) {
                        listener.onSucceed((T) data, ((BasicResponse) data).getMsg());
                    } else if ((((BasicResponse) data).getCode() == 999)) {
                        ToastUtil.showToast(((BasicResponse) data).getMsg());
                        EventBusUtil.sendEvent(10002);
                        listener.onFail(((BasicResponse) data).getMsg());
                    } else if ((((BasicResponse) data).getCode() == 5555)) {
                        EasyHttp.cancel();
                        //处理维护中
                        EventBusUtil.sendEvent(11001);
                        // The intent is started before finishAllActivity because the current
                        // activity serves as both its context and its launcher.
                        Intent intent = new Intent(AppManager.getInstance().currentActivity(), MaintenanceActivity.class);
                        AppManager.getInstance().currentActivity().startActivity(intent);
                        AppManager.getInstance().finishAllActivity();
                    }else if(((BasicResponse) data).getCode() == 5){
                        EasyHttp.cancel();
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setData(response);
                        messageEvent.setCode(40004);
                        EventBusUtil.sendEvent(messageEvent);
                        EventBusUtil.sendEvent(790100);
                    } else {

                        Activity activity = AppManager.getInstance().currentActivity();
                        // A msg containing the insufficient-balance phrase shows a recharge
                        // prompt, whose confirm action opens ChongZhiActivity, and fails the
                        // listener without a toast.
                        if (((BasicResponse) data).getMsg().contains("余额不足")) {
                            DialogUtil.showDialog(activity, "您的余额不足，是否充值？", (v) -> {
                                activity.startActivity(new Intent(activity, ChongZhiActivity.class));
                            });
                            listener.onFail(((BasicResponse) data).getMsg());
                            return;
                        }

                        // The listener always hears the failure first; only the toast depends on
                        // ignoreUrlList. For example, "api/Wallet/signContract" fails silently,
                        // while any other URL also shows a toast.
                        listener.onFail(((BasicResponse) data).getMsg());
                        for (String item : ignoreUrlList) {
                            if (url.equals(item)) {
                                return;
                            }
                        }

                        ToastUtil.showToast(((BasicResponse) data).getMsg());
                    }
                }else {
                    listener.onFail(response);
                }

            }catch (NullPointerException e){
                // A NullPointerException anywhere in the routing above, such as a null msg, is
                // only printed, and the listener may then get no callback.
                e.printStackTrace();
            }


        }
    }

    /**
     * Sends a report first, and any exception raised while building it is printed and ignored.
     * Then it informs the user and finally passes the exception message to onFail.
     */
    private <T> void disposeError(String url, String params, Exception e, OnResponseListener<T> listener){
        try {
            // The cause's message is appended only when a cause exists. The report text is the
            // message, the stack trace, the optional cause message and then params, in that order.
            if (e.getCause() == null) {
                postErrorInfo(false, url, e.getMessage() + Log.getStackTraceString(e) + params,null);
            } else {
                postErrorInfo(false, url, e.getMessage() + Log.getStackTraceString(e) + e.getCause().getMessage() + params,null);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Timeouts and network errors get a hint dialog on the current activity, which falls back
        // to a toast if showing it throws; every other error gets a toast.
        if (e instanceof TimeoutException || e instanceof NetworkException) {
            try {
                DialogUtil.showHintDialog(AppManager.getInstance().currentActivity(), e.getMessage());
            }catch (Exception exception){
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
     * Variant of postRequestASync with the reply handling written inline. It records no timeMap
     * entry, and a Gson parse failure is not caught. Its failure path reports only the exception
     * message, with no stack trace or params.
     */
    public <T> void postRequestASync0(String url, JSONObject params, OnResponseListener<T> listener){
        if (params == null) {
            params = new JSONObject();
        }
        Type type = EasyUtils.getGenericType(listener);
        Map<String,String> map = new HashMap<>();
        try {
            if(Constants.isLogin){
                params.put("uid",Constants.UID);
            }
            map = JsonToMap(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.v("url:\t"+url,"post异步请求S:\t"+params.toString());
        EasyHttp.post(this)
                .api(url,map)
                .request(new OnHttpListener<String>() {


                    @Override
                    public void onSucceed(String result) {
                        try {

                            if (listener != null) {
                                LogUtil.d(url + "ASync2 onSucceed", "" + result);
                                Object data = GsonFactory.getSingletonGson().fromJson(result, type);
                                if(data instanceof BasicResponse){
                                    if (((BasicResponse) data).getCode() == 1) {
                                        listener.onSucceed((T) data, ((BasicResponse) data).getMsg());
                                    } else if ((((BasicResponse) data).getCode() == 999)) {
                                        // Unlike disposeResponse, code 999 here ends without
                                        // calling the listener.
                                        ToastUtil.showToast(((BasicResponse) data).getMsg());
                                        EventBusUtil.sendEvent(10002);
                                    } else if ((((BasicResponse) data).getCode() == 5555)) {
                                        EasyHttp.cancel();
                                        //处理维护中
                                        EventBusUtil.sendEvent(11001);
                                        Intent intent = new Intent(AppManager.getInstance().currentActivity(), MaintenanceActivity.class);
                                        AppManager.getInstance().currentActivity().startActivity(intent);
                                        AppManager.getInstance().finishAllActivity();
                                    } else if(((BasicResponse) data).getCode() == 5){
                                        EasyHttp.cancel();
                                        MessageEvent messageEvent = new MessageEvent();
                                        messageEvent.setData(result);
                                        messageEvent.setCode(40004);
                                        EventBusUtil.sendEvent(messageEvent);
                                        EventBusUtil.sendEvent(790100);
                                    }
                                    else {

                                        Activity activity = AppManager.getInstance().currentActivity();
                                        if (((BasicResponse) data).getMsg().contains("余额不足")) {
                                            DialogUtil.showDialog(activity, "您的余额不足，是否充值？", (v) -> {
                                                activity.startActivity(new Intent(activity, ChongZhiActivity.class));
                                            });
                                            listener.onFail(((BasicResponse) data).getMsg());
                                            return;
                                        }

                                        listener.onFail(((BasicResponse) data).getMsg());
                                        for (String item : ignoreUrlList) {
                                            if (url.equals(item)) {
                                                return;
                                            }
                                        }

                                        ToastUtil.showToast(((BasicResponse) data).getMsg());
                                    }
                                }else{
                                    listener.onFail(result);
                                }


                            }
                        }catch (NullPointerException e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e("ASync2 onFail",e.getMessage());
                        postErrorInfo(false, url, e.getMessage(),null);
                        if (e instanceof TimeoutException || e instanceof NetworkException) {
                            // Unlike disposeError, an exception thrown while showing this dialog
                            // is not caught here.
                            DialogUtil.showHintDialog(AppManager.getInstance().currentActivity(), e.getMessage());
                        }else {
                            ToastUtil.showToast(e.getMessage());
                        }
                        if(listener != null) {
                            listener.onFail(e.getMessage());
                        }
                    }
                });


    }
    /**
     * Without an installed owner, returns a Lifecycle that ignores observers and reports a null
     * state.
     */
    @Override
    public Lifecycle getLifecycle() {
        if(lifecycleOwner != null){
            return lifecycleOwner.getLifecycle();
        }
        return new Lifecycle() {
            @Override
            public void addObserver(LifecycleObserver lifecycleObserver) {

            }

            @Override
            public void removeObserver(LifecycleObserver lifecycleObserver) {

            }

            @Override
            public State getCurrentState() {
                return null;
            }
        };
    }

    /**
     * Flattens only one level: getString turns each value into text, so a nested object or array
     * becomes its JSON string and the number 5 becomes "5".
     */
    private Map<String,String> JsonToMap(JSONObject jsonObject) throws JSONException {
        Map<String,String> map = new HashMap<>();
        Iterator<String> it = jsonObject.keys();// 获取json对象下的所有key值的实例iterator
        while (it.hasNext()) {
            String key = it.next();
            map.put(key,jsonObject.getString(key));
        }

        return map;
    }

    /**
     * Runs only while the app is not in the foreground and the configured EasyHttp host lacks the
     * prefix checked below. When piliang is false, it sends one record: user id, content, request
     * time, IP, device info, network signal and name. When piliang is true, content goes as data,
     * which is how the stored batch is resent.
     */
    private void postErrorInfo(boolean piliang, String name, String content, ResultCallBack<String> callBack) {
        if (!ForegroundCheck.get().isForeground()&& !(getSever().startsWith("https://app.chatserver.example"))) {
            OkHttpClient client = new OkHttpClient();
            MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
            JSONObject params = new JSONObject();
            NetWorkUtils.getNetWorkSignal(new SimpleCallBack<String>() {
                @Override
                public void callBack(String networkSignal) {
                    try {
                        if (piliang) {
                            params.put("data", content);
                        } else {
                            // Sends an empty uidInt when no user object is loaded.
                            params.put("uidInt", ChatApp.getApp().getUser_2() == null ? "" : ChatApp.getApp().getUser_2().getId() + "");
                            params.put("content", content);
                            if (timeMap != null) {
                                String dateUrl = timeMap.get(name);
                                // Prefers the start second recorded for this URL, otherwise the
                                // current second; for example, a request started at second 100
                                // that fails at second 130 reports 100.
                                params.put("time", dateUrl == null ? (System.currentTimeMillis() / 1000) + "" : dateUrl);
                            } else {
                                params.put("time", (System.currentTimeMillis() / 1000) + "");
                            }
                            params.put("ip", Constants.IP);
                            params.put("jixing", TfUtils.getSystemInfo(context).toString());
                            params.put("wangluo", networkSignal);
                            params.put("name", name);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            RequestBody body = RequestBody.create(mediaType, String.valueOf(params));
            Request request = new Request.Builder()
                    .post(body)
                    .url("https://report.chatserver.example/api/task/requestTimeOut")
                    .build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogUtil.d("asyncPostOKHttpF:", e.getMessage());
                    // On delivery failure, a single record is added to the errorParams set in MMKV
                    // for a later resend, while a failed batch leaves the set unchanged.
                    if (!piliang) {
                        Set<String> errors = MMKV.defaultMMKV().getStringSet("errorParams", null);
                        if (errors == null) {
                            errors = new HashSet<>();
                        }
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
                    String res = "";
                    if (response.body() != null) {
                        res = response.body().string();
                        LogUtil.d("asyncPostOKHttpS:", res);
                    }

                    // Stays -1 when the body is empty or not JSON, so such a reply counts as not
                    // accepted; optInt gives 0 when the code key is missing.
                    int code = -1;

                    try {
                        JSONObject jsonObject = (new JSONObject(res));
                        code = jsonObject.optInt("code");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    //如果未成功加入缓存
                    if (!piliang && code != 1) {
                        Set<String> errors = MMKV.defaultMMKV().getStringSet("errorParams", null);
                        if (errors == null) {
                            errors = new HashSet<>();

                        }
                        errors.add(params.toString());
                        MMKV.defaultMMKV().encode("errorParams", errors);
                        LogUtil.d("记录上报信息:", errors.toString());


                    }
                    // A batch accepted with code 1 clears the stored set.
                    if (piliang && code == 1) {
                        MMKV.defaultMMKV().remove("errorParams");
                    }
                    if (callBack != null) {
                        callBack.onSuccess(res);
                    }


                    // After a single record is accepted, the stored records are wrapped into a
                    // JSONArray and sent through postErrorInfo in batch mode. Stored strings that
                    // fail to parse are skipped, and the batch call faces the same foreground and
                    // host check.
                    if (!piliang && code == 1) {
                        Set<String> errors = MMKV.defaultMMKV().getStringSet("errorParams", null);

                        if (errors != null && errors.size() > 0) {
                            JSONArray array = new JSONArray();
                            for (String item :
                                    errors) {
                                try {
                                    array.put(new JSONObject(item));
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
    }
    /**
     * Host of EasyHttp's configured server; used only for the prefix check in postErrorInfo.
     */
    private String getSever(){
        return EasyConfig.getInstance().getServer().getHost();
    }
}
