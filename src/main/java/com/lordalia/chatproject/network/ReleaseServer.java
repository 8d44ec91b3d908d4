package com.lordalia.chatproject.network;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;

/**
 * EasyHttp server config: JSON request body, with the host returned by getHost.
 */
public class ReleaseServer implements IRequestServer {
    @Override
    public BodyType getBodyType() {
        // 请求参数格式类型
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        // 服务器请求地址
        return System.getProperty("chatproject.host", "https://api.apiserver.example/");
    }

    /** Another host's URL (IP page, log server): itself, or under the host setting when that is given. */
    public static String hostOf(String url) {
        String host = System.getProperty("chatproject.host");
        return host == null ? url : host + url.replaceFirst("^https?://", "");
    }
}
