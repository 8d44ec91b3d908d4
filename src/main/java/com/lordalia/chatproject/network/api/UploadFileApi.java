/*
 * Describes a form-encoded upload of a file and a user id, always sent to api/common/uploadFiles,
 * the same path as ServerCode.UploadFiles. The setters return this, so calls can be chained after
 * construction.
 */
package com.lordalia.chatproject.network.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.File;

public class UploadFileApi implements IRequestApi, IRequestType {

    private File file;
    private String uid;

    public UploadFileApi(File file,String uid) {
        this.file = file;
        this.uid=uid;
    }

    public UploadFileApi setFile(File file) {
        this.file = file;
        return this;
    }

    public UploadFileApi setUid(String uid) {
        this.uid = uid;
        return this;
    }

    @Override
    public String getApi() {
        return "api/common/uploadFiles";
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }
}
