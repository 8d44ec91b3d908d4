/* Stand-in for EasyHttp (com.hjq.http, not served by any registry): only the members this app calls, over OkHttp. */
package com.hjq.http.config;

import okhttp3.OkHttpClient;

/** A request api that brings its own client (e.g. longer timeouts for uploads). */
public interface IRequestClient {
    OkHttpClient getOkHttpClient();
}
