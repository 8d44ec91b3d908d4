/* Stand-in for EasyHttp (com.hjq.http, not served by any registry): only the members this app calls, over OkHttp. */
package com.hjq.http.config;

/** The path of a request, appended to the host. */
public interface IRequestApi {
    String getApi();
}
