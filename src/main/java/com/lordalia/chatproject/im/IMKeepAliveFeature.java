package com.lordalia.chatproject.im;

import com.lordalia.chatproject.base.ChatApp;

/**
 * IM 保活
 */
public class IMKeepAliveFeature {

    /**
     * 停止保活：结束 IM 前台服务
     */
    public void stopKeepAlive() {
        ChatAppService.stop(ChatApp.getApp());
    }
}
