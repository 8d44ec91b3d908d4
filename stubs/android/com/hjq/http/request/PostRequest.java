/* Stand-in for EasyHttp (com.hjq.http, not served by any registry): only the members this app calls, over OkHttp. */
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpParams;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * POST: params go as multipart when one of them is a File, else as a JSON object or a form by the
 * body type. json(String) sends that object instead, with the params added to it.
 */
public final class PostRequest extends HttpRequest<PostRequest> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private Map<String, ?> mMapParams;
    private String mJson;

    public PostRequest(LifecycleOwner owner) {
        super(owner);
    }

    /** A path on the configured server, with these params. */
    public PostRequest api(String api, Map<String, ?> params) {
        mMapParams = params;
        return api(api);
    }

    public PostRequest json(String json) {
        mJson = json;
        return this;
    }

    @Override
    protected void addParams(HttpParams params) {
        if (mMapParams != null) {
            for (Map.Entry<String, ?> entry : mMapParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    protected void applyMethod(Request.Builder builder, String url, HttpParams params, BodyType bodyType) throws JSONException {
        Map<String, Object> values = params.getParams();
        RequestBody body;
        if (mJson != null) {
            JSONObject object = new JSONObject(mJson);
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                if (!object.has(entry.getKey())) {
                    object.put(entry.getKey(), entry.getValue());
                }
            }
            body = RequestBody.create(object.toString(), JSON);
        } else if (values.values().stream().anyMatch(value -> value instanceof File)) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                if (entry.getValue() instanceof File) {
                    File file = (File) entry.getValue();
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    multipart.addFormDataPart(entry.getKey(), file.getName(),
                            RequestBody.create(file, MediaType.parse(type != null ? type : "application/octet-stream")));
                } else {
                    multipart.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            body = multipart.build();
        } else if (bodyType == BodyType.JSON) {
            JSONObject object = new JSONObject();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                object.put(entry.getKey(), entry.getValue());
            }
            body = RequestBody.create(object.toString(), JSON);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            body = form.build();
        }
        builder.url(url).post(body);
    }
}
