/*
 * Points requests at the WeChat API host with JSON bodies; WXTokenApi extends it.
 */
package com.lordalia.chatproject.network;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;

public class WXServer implements IRequestServer {
    @Override
    public String getHost() {
        return "https://api.weixin.qq.com/";
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
