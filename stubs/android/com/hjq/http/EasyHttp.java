/* Stand-in for EasyHttp (com.hjq.http, not served by any registry): only the members this app calls, over OkHttp. */
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.DownloadRequest;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.HttpRequest;
import com.hjq.http.request.PostRequest;

/** Entry point. A request's results are dropped once its lifecycle owner is destroyed. */
public final class EasyHttp {

    private EasyHttp() {
    }

    public static PostRequest post(LifecycleOwner owner) {
        return new PostRequest(owner);
    }

    public static GetRequest get(LifecycleOwner owner) {
        return new GetRequest(owner);
    }

    public static DownloadRequest download(LifecycleOwner owner) {
        return new DownloadRequest(owner);
    }

    /** Cancels every request not yet finished; their listeners get a CancelException. */
    public static void cancel() {
        HttpRequest.cancelRequests(null);
    }

    /** Cancels the unfinished requests made with tag(tag). */
    public static void cancel(Object tag) {
        if (tag != null) {
            HttpRequest.cancelRequests(tag);
        }
    }
}
