/*
 * Extends WXServer for its JSON body type but overrides getHost, so this request uses the host
 * returned here instead of WXServer's. The OAuth access-token path, with its query string, is
 * given as the api.
 */
package com.lordalia.chatproject.network.api;

import com.lordalia.chatproject.network.WXServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;

public class WXTokenApi extends WXServer implements IRequestApi, IRequestServer {
    @Override
    public String getApi() {
        return "sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code";
    }

    @Override
    public String getHost() {
        return "https://api.adapay.tech/v1/expire/payments/1/YOUR_PAYMENT_ID";
    }
}
