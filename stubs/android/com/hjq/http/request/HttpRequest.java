/* Stand-in for EasyHttp (com.hjq.http, not served by any registry): only the members this app calls, over OkHttp. */
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyUtils;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestHost;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestType;
import com.hjq.http.exception.CancelException;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A request: url = host (the api's own if it is an IRequestHost, else the server's) + api path;
 * params = EasyConfig's global params, the api object's fields (or the map given to api), then
 * whatever the interceptor adds. Sent with OkHttp's enqueue; the result goes through the
 * interceptor and the handler off the main thread, and reaches the listener on the main thread.
 */
public abstract class HttpRequest<T extends HttpRequest<?>> {

    protected static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private static final Set<HttpRequest<?>> ACTIVE = ConcurrentHashMap.newKeySet();
    private static final ScheduledExecutorService DELAYER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "EasyHttp-delay");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * A destroyed owner only stops delivery here, and the call itself runs to its end, whereas
     * EasyHttp cancels an owner's requests when that owner is destroyed.
     */
    private final LifecycleOwner mLifecycleOwner;
    private IRequestApi mRequestApi;
    private Object mTag;
    private long mDelay;
    private volatile Call mCall;
    private volatile boolean mCanceled;

    protected HttpRequest(LifecycleOwner owner) {
        mLifecycleOwner = owner;
    }

    /** A path on the configured server. */
    public T api(String api) {
        return api(new PathApi(api));
    }

    public T api(IRequestApi api) {
        mRequestApi = api;
        return self();
    }

    public T tag(Object tag) {
        mTag = tag;
        return self();
    }

    /** Waits this many milliseconds before sending. */
    public T delay(long delay) {
        mDelay = delay;
        return self();
    }

    public IRequestApi getRequestApi() {
        return mRequestApi;
    }

    public void request(OnHttpListener<?> listener) {
        Type type = EasyUtils.getGenericType(listener);
        ACTIVE.add(this);
        if (mDelay > 0) {
            DELAYER.schedule(() -> send(listener, type), mDelay, TimeUnit.MILLISECONDS);
        } else {
            send(listener, type);
        }
    }

    /** Cancels the active requests with this tag, or all of them when tag is null. */
    public static void cancelRequests(Object tag) {
        for (HttpRequest<?> request : ACTIVE) {
            if (tag == null || tag.equals(request.mTag)) {
                request.mCanceled = true;
                Call call = request.mCall;
                if (call != null) {
                    call.cancel();
                }
            }
        }
    }

    /** Adds params that come with the request besides the api object's fields. */
    protected void addParams(HttpParams params) {
    }

    /** Registers the call so EasyHttp.cancel can reach it. */
    protected Call track(Call call) {
        ACTIVE.add(this);
        mCall = call;
        if (mCanceled) {
            call.cancel();
        }
        return call;
    }

    /** Builds the method and body (or query) from the finished params. */
    protected abstract void applyMethod(Request.Builder builder, String url, HttpParams params, BodyType bodyType) throws Exception;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    private void send(OnHttpListener<?> listener, Type type) {
        EasyConfig config = EasyConfig.getInstance();
        IRequestInterceptor interceptor = config.getInterceptor();
        Call call;
        try {
            if (mCanceled || !isLifecycleAlive()) {
                throw new IOException("Canceled");
            }
            HttpParams params = new HttpParams();
            HttpHeaders headers = new HttpHeaders();
            for (Map.Entry<String, Object> entry : config.getParams().entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
            addApiFields(params);
            addParams(params);
            if (interceptor != null) {
                interceptor.interceptArguments(this, params, headers);
            }
            String host = mRequestApi instanceof IRequestHost ? ((IRequestHost) mRequestApi).getHost() : config.getServer().getHost();
            BodyType bodyType = mRequestApi instanceof IRequestType ? ((IRequestType) mRequestApi).getBodyType() : config.getServer().getBodyType();
            String url = host + mRequestApi.getApi();
            Request.Builder builder = new Request.Builder();
            for (Map.Entry<String, String> entry : headers.getHeaders().entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
            applyMethod(builder, url, params, bodyType);
            Request request = builder.build();
            if (listener instanceof OnUpdateListener && request.body() != null) {
                request = request.newBuilder().method(request.method(), progressBody(request.body(), (OnUpdateListener<?>) listener)).build();
            }
            if (config.isLogEnabled()) {
                Log.d("EasyHttp", request.method() + " " + url + " " + params.getParams());
            }
            OkHttpClient client = mRequestApi instanceof IRequestClient ? ((IRequestClient) mRequestApi).getOkHttpClient() : config.getClient();
            call = client.newCall(request);
        } catch (Exception e) {
            fail(listener, e);
            return;
        }
        track(call).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response original = response) {
                    if (config.isLogEnabled()) {
                        Log.d("EasyHttp", original.code() + " " + original.request().url());
                    }
                    Response result = interceptor != null ? interceptor.interceptResponse(HttpRequest.this, original) : original;
                    Object data = config.getHandler().requestSuccess(HttpRequest.this, result, type);
                    deliver(() -> succeed(listener, data));
                } catch (Exception e) {
                    fail(listener, e);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void succeed(OnHttpListener<?> listener, Object data) {
        ((OnHttpListener<Object>) listener).onSucceed(data);
    }

    private void fail(OnHttpListener<?> listener, Exception e) {
        Exception error = handleFail(e);
        deliver(() -> listener.onFail(error));
    }

    /** Wraps a cancelled request's error in a CancelException and lets the handler translate it. */
    protected Exception handleFail(Exception e) {
        Call call = mCall;
        if (mCanceled || (call != null && call.isCanceled())) {
            e = new CancelException("请求已被取消", e);
        }
        IRequestHandler handler = EasyConfig.getInstance().getHandler();
        return handler != null ? handler.requestFail(this, e) : e;
    }

    /** Runs on the main thread unless the lifecycle owner is destroyed by then; ends the request. */
    protected void deliver(Runnable runnable) {
        ACTIVE.remove(this);
        post(runnable);
    }

    protected void post(Runnable runnable) {
        MAIN_HANDLER.post(() -> {
            if (isLifecycleAlive()) {
                runnable.run();
            }
        });
    }

    private boolean isLifecycleAlive() {
        if (mLifecycleOwner == null) {
            return true;
        }
        Lifecycle.State state = mLifecycleOwner.getLifecycle().getCurrentState();
        return state != Lifecycle.State.DESTROYED;
    }

    /** The api object's own fields become params (a File field becomes a file part), as EasyHttp does. */
    private void addApiFields(HttpParams params) throws IllegalAccessException {
        // Field names are used as they are: EasyHttp's @HttpRename and @HttpIgnore annotations are
        // not read here, so a renamed or ignored field is still sent under its own name.
        for (Class<?> clazz = mRequestApi.getClass(); clazz != null && clazz != Object.class
                && !clazz.getName().startsWith("com.hjq.http."); clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                params.put(field.getName(), field.get(mRequestApi));
            }
        }
    }

    /** Reports the share of the body written so far to the upload listener. */
    private RequestBody progressBody(RequestBody body, OnUpdateListener<?> listener) {
        return new RequestBody() {
            @Override
            public okhttp3.MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    private long mWritten;
                    private int mLast = -1;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        mWritten += byteCount;
                        int progress = total > 0 ? (int) (mWritten * 100 / total) : 0;
                        if (progress != mLast) {
                            mLast = progress;
                            post(() -> listener.onProgress(progress));
                        }
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
    }

    private static final class PathApi implements IRequestApi {
        private final String mApi;

        PathApi(String api) {
            mApi = api;
        }

        @Override
        public String getApi() {
            return mApi;
        }
    }
}
