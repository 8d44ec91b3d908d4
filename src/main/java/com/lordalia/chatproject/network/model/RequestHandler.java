package com.lordalia.chatproject.network.model;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonParseException;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.DataException;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.exception.TimeoutException;
import com.hjq.http.request.HttpRequest;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * EasyHttp 请求处理：String 类型原样返回响应文本，其他类型用 Gson 解析；失败转换为带提示文字的异常。
 */
public class RequestHandler implements IRequestHandler {

    private final Application application;

    public RequestHandler(Application application) {
        this.application = application;
    }

    @Override
    public Object requestSuccess(HttpRequest<?> httpRequest, Response response, Type type) throws Exception {
        if (!response.isSuccessful()) {
            throw new ResponseException("服务器响应异常，请稍后再试（" + response.code() + "）");
        }
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        if (String.class.equals(type)) {
            return text;
        }
        try {
            return GsonFactory.getSingletonGson().fromJson(text, type);
        } catch (JsonParseException e) {
            throw new DataException("数据解析异常，请稍后再试", e);
        }
    }

    @Override
    public Exception requestFail(HttpRequest<?> httpRequest, Exception e) {
        if (e instanceof HttpException) {
            return e;
        }
        if (e instanceof InterruptedIOException) {
            // SocketTimeoutException and OkHttp's call timeout
            return new TimeoutException("服务器请求超时，请稍后再试", e);
        }
        if (e instanceof IOException) {
            if (!isNetworkAvailable()) {
                return new NetworkException("当前网络不可用，请检查网络设置", e);
            }
            return new NetworkException("服务器连接异常，请稍后再试", e);
        }
        return new HttpException(e.getMessage(), e);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
