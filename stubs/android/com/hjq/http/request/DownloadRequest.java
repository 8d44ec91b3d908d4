/* Stand-in for EasyHttp (com.hjq.http, not served by any registry): only the members this app calls, over OkHttp. */
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.model.HttpParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Downloads url into file (no global params, no interceptor), reporting progress to the listener. */
public final class DownloadRequest extends HttpRequest<DownloadRequest> {

    private HttpMethod mMethod = HttpMethod.GET;
    private File mFile;
    private String mUrl;
    private OnDownloadListener mListener;

    public DownloadRequest(LifecycleOwner owner) {
        super(owner);
    }

    public DownloadRequest method(HttpMethod method) {
        mMethod = method;
        return this;
    }

    public DownloadRequest file(File file) {
        mFile = file;
        return this;
    }

    public DownloadRequest url(String url) {
        mUrl = url;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Sends at once: a delay set with delay() is ignored here, while EasyHttp also waits out the
     * delay before a download starts.
     */
    public void start() {
        File file = mFile;
        OnDownloadListener listener = mListener;
        post(() -> listener.onStart(file));
        Call call;
        try {
            Request.Builder builder = new Request.Builder();
            applyMethod(builder, mUrl, null, null);
            call = EasyConfig.getInstance().getClient().newCall(builder.build());
        } catch (Exception e) {
            finish(e);
            return;
        }
        track(call).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new ResponseException("下载失败（HTTP " + r.code() + "）");
                    }
                    long total = r.body().contentLength();
                    File parent = file.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int last = -1;
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != last) {
                                last = progress;
                                post(() -> listener.onProgress(file, progress));
                            }
                        }
                    }
                    finish(null);
                } catch (Exception e) {
                    finish(e);
                }
            }
        });
    }

    @Override
    protected void applyMethod(Request.Builder builder, String url, HttpParams params, BodyType bodyType) {
        builder.url(url).method(mMethod.name(), mMethod == HttpMethod.POST ? RequestBody.create(new byte[0], null) : null);
    }

    private void finish(Exception e) {
        Exception error = e == null ? null : handleFail(e);
        deliver(() -> {
            if (error == null) {
                mListener.onComplete(mFile);
            } else {
                mListener.onError(mFile, error);
            }
            mListener.onEnd(mFile);
        });
    }
}
