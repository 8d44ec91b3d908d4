/*
 * Signs outgoing requests and unwraps encrypted JSON responses. interceptArguments adds a Unix
 * timestamp in seconds and a 32-character random string as request params, plus a signature header
 * built from those same two values. interceptResponse takes successful responses whose content
 * subtype is json, reads the full body and passes it to decrypt. It then rebuilds the response
 * around the result, with decrypt replacing the top-level data field by its decrypted value as a
 * JSON object, array or string.
 */
package com.lordalia.chatproject.network;

import android.text.TextUtils;

import com.lordalia.chatproject.network.encrypt.BASE64Decoder;
import com.lordalia.chatproject.util.LogUtil;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.HttpRequest;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *    desc   :  请求拦截器
 */
public class RequestInterceptor implements IRequestInterceptor {

    @Override
    public void interceptArguments(HttpRequest<?> httpRequest, HttpParams params, HttpHeaders headers) {
        // Seconds, not milliseconds; one timestamp and one random string feed both the signature
        // and the params, so the three values always match each other.
        int currentTimeSec = (int) (System.currentTimeMillis() / 1000);
        String randomStr = BASE64Decoder.generateRandomString(32);
        headers.put("signature",BASE64Decoder.getSignString(currentTimeSec, randomStr));
        params.put("random",randomStr);
        params.put("timestamp",currentTimeSec);
        IRequestInterceptor.super.interceptArguments(httpRequest, params, headers);
    }

    @Override
    public Response interceptResponse(HttpRequest<?> httpRequest, Response response) {
        // Non-2xx responses pass through untouched and are never decrypted.
        if (!response.isSuccessful()) {
            return response;
        }
        ResponseBody responseBody = response.body();
        if(responseBody!=null){
            MediaType mediaType = responseBody.contentType();
            if (mediaType != null && mediaType.subtype().equals("json")) {
                String content = "";
                try {
                    BufferedSource source = responseBody.source();
                    // Requesting Long.MAX_VALUE bytes buffers the whole body, and reading a clone
                    // of that buffer leaves the source's bytes in place.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.buffer();
                    Charset charset = Charset.forName("UTF-8");
                    if (mediaType != null) {
                        // Uses the charset named in Content-Type, falling back to UTF-8.
                        charset = mediaType.charset(charset);
                    }
                    content = buffer.clone().readString(charset);
                    LogUtil.e("解密0",httpRequest.getRequestApi().getApi()+":\t"+content);
                    content = decrypt(content);
                    // The decrypted, trimmed text becomes the new body, while status and headers
                    // are carried over from the original through newBuilder.
                    ResponseBody newResponseBody = ResponseBody.create(mediaType, content.trim());
                    response = response.newBuilder().body(newResponseBody).build();
                    LogUtil.i("解密3","解密后数据: "+content);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }else {
                LogUtil.i("解密4","onHttpResultResponse: 响应体为空");
            }
        }
        return response;
    }

    private String decrypt(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            String data = jsonObject.optString("data");
            data = BASE64Decoder.decrypt(data);
            LogUtil.d("解密1",data+"");
            // An empty decrypted value means the original text is returned unchanged.
            if (TextUtils.isEmpty(data))return content;
            // Example: {"code":1,"data":"<cipher>"} whose data decrypts to {"id":5} becomes
            // {"code":1,"data":{"id":5}}; a value starting with [ becomes a JSONArray, and
            // anything else is stored back as a plain string.
            if (data.startsWith("{")){
                jsonObject.put("data",new JSONObject(data));
            }else if (data.startsWith("[")){
                jsonObject.put("data",new JSONArray(data));
            }else {
                jsonObject.put("data",data);
            }
            content = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.d("解密2",content+"");
        return content;
    }

}
