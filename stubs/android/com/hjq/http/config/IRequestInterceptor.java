/* Stand-in for EasyHttp (com.hjq.http, not served by any registry): only the members this app calls, over OkHttp. */
package com.hjq.http.config;

import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.HttpRequest;

import okhttp3.Response;

public interface IRequestInterceptor {
    /** Called before the body is built: may add params and headers. */
    default void interceptArguments(HttpRequest<?> httpRequest, HttpParams params, HttpHeaders headers) {
    }

    /** Called before the handler sees the response: may replace it. */
    default Response interceptResponse(HttpRequest<?> httpRequest, Response response) {
        return response;
    }
}
