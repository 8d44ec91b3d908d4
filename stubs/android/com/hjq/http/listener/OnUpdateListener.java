/* Stand-in for EasyHttp (com.hjq.http, not served by any registry): only the members this app calls, over OkHttp. */
package com.hjq.http.listener;

/** An upload listener: also gets the share of the body sent so far (0-100). */
public interface OnUpdateListener<T> extends OnHttpListener<T> {
    void onProgress(int progress);
}
