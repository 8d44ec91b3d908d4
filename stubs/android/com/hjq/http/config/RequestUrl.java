/* Stand-in for EasyHttp (com.hjq.http, not served by any registry): only the members this app calls, over OkHttp. */
package com.hjq.http.config;

/** A full URL used as is, instead of the configured server host plus a path. */
public class RequestUrl implements IRequestHost, IRequestApi {

    private final String mUrl;

    public RequestUrl(String url) {
        mUrl = url;
    }

    @Override
    public String getHost() {
        return "";
    }

    @Override
    public String getApi() {
        return mUrl;
    }
}
