/*
 * Describes a form-encoded image upload for a user id, always sent to api/login/uploadImg, the
 * path also held by ServerCode.UploadImg. It supplies its own HTTP client so that large uploads
 * get longer timeouts than other requests.
 */
package com.lordalia.chatproject.network.api;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class UploadImgApi  implements IRequestApi, IRequestType, IRequestClient {

    private File img;
    private String uid;

    public UploadImgApi(File file, String uid) {
        this.img = file;
        this.uid=uid;
    }

    public UploadImgApi setImg(File img) {
        this.img = img;
        return this;
    }

    public UploadImgApi setUid(String uid) {
        this.uid = uid;
        return this;
    }

    /**
     * Derives a client from the shared EasyConfig one, keeping its settings but setting read,
     * write and connect timeouts to 600 seconds (ten minutes). A new client is built on each call.
     */
    @Override
    public OkHttpClient getOkHttpClient() {
        // 在原有的 OkHttpClient 上自定义
        return EasyConfig.getInstance().getClient().newBuilder()
                .readTimeout(600, TimeUnit.SECONDS)
                .writeTimeout(600, TimeUnit.SECONDS)
                .connectTimeout(600, TimeUnit.SECONDS)
                .build();
    }

    @Override
    public String getApi() {
        return "api/login/uploadImg";
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }
}
