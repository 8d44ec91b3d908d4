package com.lordalia.chatproject.util;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.lordalia.chatproject.base.AppManager;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.api.WXTokenApi;
import com.lordalia.chatproject.network.encrypt.BASE64Decoder;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyHttp;
import com.hjq.http.EasyUtils;
import com.hjq.http.config.RequestUrl;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.TimeoutException;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NetWorkUtil {

    public static <T> void postRequestASync(LifecycleOwner lifecycleOwner, String url, JSONObject object, OnResponseListener<T> listener) {
        Type type = EasyUtils.getGenericType(listener);
        Map<String, String> map = new HashMap<>();
        try {
            if (Constants.isLogin) {
                object.put("uid", Constants.UID);
            }
            map = JsonToMap(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.v("post异步请求S", object.toString());
        EasyHttp.post(lifecycleOwner)
                .api(url, map)
                .request(new OnHttpListener<String>() {
                    @Override
                    public void onSucceed(String result) {
                        if (listener != null) {

                            LogUtil.d(url + "ASync2 onSucceed", "" + result);
                            Gson gson = GsonFactory.getSingletonGson();
                            Object model = gson.fromJson(result, type);
                            if (model instanceof BasicResponse) {
                                BasicResponse basicResponse = (BasicResponse) model;
                                if (basicResponse.getCode() == 1) {
                                    listener.onSucceed((T) model, basicResponse.getMsg());
                                } else {
                                    ToastUtil.showToast(basicResponse.getMsg());
                                    listener.onFail(basicResponse.getMsg());
                                }
                            } else {
                                listener.onFail(result);
                            }


                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e("ASync2 onFail", e.getMessage());
                        ToastUtil.showToast(e.getMessage());
                        if (e instanceof TimeoutException || e instanceof NetworkException) {
                            DialogUtil.showHintDialog(AppManager.getInstance().currentActivity(), e.getMessage());
                        }
                        if (listener != null) {
                            listener.onFail(e.getMessage());
                        }
                    }
                });

    }

    public static <T> void postRequestDelay(LifecycleOwner lifecycleOwner, String url, JSONObject object, long delayMillis, OnResponseListener<T> listener) {
        Type type = EasyUtils.getGenericType(listener);
        Map<String, String> map = new HashMap<>();
        try {
            if (Constants.isLogin) {
                object.put("uid", Constants.UID);
            }
            map = JsonToMap(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.v("post异步请求S", object.toString());
        EasyHttp.post(lifecycleOwner)
                .delay(delayMillis)
                .api(url,map)
                .request(new OnHttpListener<String>() {
                    @Override
                    public void onSucceed(String result) {
                        if (listener != null) {

                            LogUtil.d(url + "ASync2 onSucceed", "" + result);
                            Gson gson = GsonFactory.getSingletonGson();
                            Object model = gson.fromJson(result, type);
                            if (model instanceof BasicResponse) {
                                BasicResponse basicResponse = (BasicResponse) model;
                                if (basicResponse.getCode() == 1) {
                                    listener.onSucceed((T) model, basicResponse.getMsg());
                                } else {
                                    ToastUtil.showToast(basicResponse.getMsg());
                                    listener.onFail(basicResponse.getMsg());
                                }
                            } else {
                                listener.onFail(result);
                            }


                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e("ASync2 onFail", e.getMessage());
                        ToastUtil.showToast(e.getMessage());
                        if (e instanceof TimeoutException || e instanceof NetworkException) {
                            DialogUtil.showHintDialog(AppManager.getInstance().currentActivity(), e.getMessage());
                        }
                        if (listener != null) {
                            listener.onFail(e.getMessage());
                        }
                    }
                });

    }

    public static void getWXToken(LifecycleOwner lifecycleOwner, JSONObject object, OnHttpListener<JSONObject> listener) {
        PostRequest postRequest = EasyHttp.post(lifecycleOwner)
                .api(new WXTokenApi());
        postRequest.json(object.toString()).request(listener);
    }

    private static Map<String, String> JsonToMap(JSONObject object) throws JSONException {
        Map<String, String> map = new HashMap<>();
        Iterator<String> iterator = object.keys();
        //遍历JSONObject
        while (iterator.hasNext()) {
            String json_key = iterator.next();
            String json_value = object.getString(json_key);
            map.put(json_key, json_value);
        }
        return map;
    }

    /**
     * ﻿﻿okhttp3.x，OkHttpClient类通过调用newCall方法生成 Call对象，此Call对象就是将request包装成可执行的Runnable，如果要执行同步请求就调用execute方法，如果要执行异步请求就调用enqueue方法，不过enqueue方法需要回调对象，回调的方法就在此处执行，其它语句的含义可以参照代码中注释。
     *
     * @param url
     * @param params
     * @param callBack
     */

    public static void asyncPost(String url, Map<String, String> params, final ResultCallBack<String> callBack) {
        OkHttpClient client = new OkHttpClient();
        RequestBody body = setRequestBody(params);
        Request request = new Request.Builder().post(body).url(url).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailed("异步asyncPost error " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 获取请求头
                Headers headers = response.headers();
                for (int i = 0; i < headers.size(); i++) {
                    LogUtil.e("请求头:", headers.name(i) + ": " + headers.value(i));
                }
                String jsonStr = response.body().string();
                callBack.onSuccess(jsonStr);
            }
        });

    }

    public static void asyncPostWithHeader(String url, Map<String, String> headerParams, Map<String, String> params, final ResultCallBack<String> callBack) {
        OkHttpClient client = new OkHttpClient();
        RequestBody body = setRequestBody(params);
        Request.Builder builder = new Request.Builder();
        if (headerParams != null && !headerParams.isEmpty()) {
            for (Map.Entry<String, String> entry : headerParams.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        Request request = builder.post(body).url(url).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailed("异步asyncPost error " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 获取请求头
                Headers headers = response.headers();
                for (int i = 0; i < headers.size(); i++) {
                    LogUtil.e("请求头:", headers.name(i) + ": " + headers.value(i));
                }
                String jsonStr = response.body().string();
                LogUtil.d("onResponse" + url, jsonStr);
                callBack.onSuccess(jsonStr);
            }
        });

    }

    public static void asyncGet(String url, final ResultCallBack<String> callBack) {

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).get().build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("异步asyncGet", "onFailure: ");
                callBack.onFailed("异步asyncGet error");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 获取请求头
                Headers headers = response.headers();
                for (int i = 0; i < headers.size(); i++) {
                    Log.e("请求头:", headers.name(i) + ": " + headers.value(i));
                }
                String jsonStr = response.body().string();
                callBack.onSuccess(jsonStr);
            }
        });


    }


    public static RequestBody setRequestBody(Map<String, String> params) {
        RequestBody requestBody = null;
        //当前请求的参数
        FormBody.Builder formEncodingBuilder = new FormBody.Builder();
        if (params != null) {
            for (Object o : params.keySet()) {
                String key = o.toString();
                formEncodingBuilder.add(key, params.get(key));
                Log.d("post http", "post_Params===" + key + "====" + params.get(key));
            }
        }
        LogUtil.d("formEncodingBuilder", formEncodingBuilder.toString());
        requestBody = formEncodingBuilder.build();
        return requestBody;
    }

    public static RequestBody setRequestBodyForm(Map<String, String> params) {
        RequestBody requestBody = null;
        //当前请求的参数
        FormBody.Builder formEncodingBuilder = new FormBody.Builder();
        if (params != null) {
            for (Object o : params.keySet()) {
                String key = o.toString();
                formEncodingBuilder.add(key, params.get(key));
                LogUtil.d("post http", "post_Params===" + key + "====" + params.get(key));
            }
        }
        requestBody = formEncodingBuilder.build();
        return requestBody;
    }

    public static void asyncPostFromJSON(String url, JSONObject jsonObject, final ResultCallBack<String> callBack) {
        LogUtil.d("asyncPostFromJSON参数", jsonObject.toString());
        OkHttpClient client = new OkHttpClient();
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(MEDIA_TYPE_MARKDOWN, String.valueOf(jsonObject));
        Request request = new Request.Builder().post(body).url(url).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailed("异步asyncGet error");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Headers headers = response.headers();
                for (int i = 0; i < headers.size(); i++) {
                    LogUtil.e("请求头:", headers.name(i) + ": " + headers.value(i));
                }
                String jsonStr = response.body().string();
                LogUtil.d("onResponse" + url, jsonStr);
                callBack.onSuccess(jsonStr);
            }
        });

    }

    public static void get(LifecycleOwner lifecycleOwner, String url, final ResultCallBack<String> callBack) {
        EasyHttp.get(lifecycleOwner).api(new RequestUrl(url)).request(new OnHttpListener<String>() {
            @Override
            public void onSucceed(String result) {
                LogUtil.e("EasyHttpS", "" + result);
                if (callBack != null) {
                    callBack.onSuccess(result);
                }
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e("EasyHttpF", "" + e.getMessage());
                if (callBack != null) {
                    callBack.onFailed(e.getMessage());
                }
            }
        });

    }


    public static void updateFile(String actionUrl, File file, final ResultCallBack<String> callBack) {
        OkHttpClient client = new OkHttpClient();
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/octet-stream");
        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_MARKDOWN,
                file);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uid", Constants.UID)
                .addFormDataPart(file.getName(), file.getName(), fileBody)
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api/login/uploadImg")
                .post(requestBody)
                .build();
        //异步执行请求
        client.newCall(request).enqueue(new Callback() {
            public void onFailure(Call call, IOException e) {
                callBack.onFailed(e.getMessage());
            }

            public void onResponse(Call call, Response response) throws IOException {
                //获取服务器返回的数据
                String returnData = response.body().string();
                callBack.onSuccess(returnData);
            }

        });

    }


    public static void oppoAdPost(long timeStamp, int dataType, final ResultCallBack<String> callBack) {
        OkHttpClient client = new OkHttpClient();

        JSONObject parmas = new JSONObject();
        try {
            parmas.put("imei", "");
            parmas.put("ouId", "");
            parmas.put("mac", "");
            parmas.put("clientIp", "");
            parmas.put("timestamp", timeStamp);
            parmas.put("pkg", "cn.chuangqianxx.www");
            parmas.put("dataType", dataType);
            parmas.put("channel", 1);
            parmas.put("type", 0);
            parmas.put("appType", 1);
            parmas.put("ascribeType", 0);
            parmas.put("adId", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String sig = parmas.toString() + timeStamp + "YOUR_OPPO_AD_SECRET";
        String signature = BASE64Decoder.md5(sig);
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/json;charset=utf-8");

        RequestBody body = RequestBody.create(MEDIA_TYPE_MARKDOWN, String.valueOf(parmas));

        Request request = new Request.Builder()
                .header("signature", signature)
                .header("timestamp", Long.toString(timeStamp))
                .header("Content-Type", "application/json;charset=utf-8")
                .post(body)
                .url("https://api.ads.heytapmobi.com/api/uploadActiveData")
                .build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callBack == null) return;
                callBack.onFailed("异步asyncGet error");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (callBack == null) {
                    response.close();
                    return;
                }
                Headers headers = response.headers();
                for (int i = 0; i < headers.size(); i++) {
                    LogUtil.e("请求头:", headers.name(i) + ": " + headers.value(i));
                }
                String jsonStr = response.body().string();
                callBack.onSuccess(jsonStr);
            }
        });

    }

}
