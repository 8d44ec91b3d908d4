/*
 * Default number of seconds call waits for an answer when its params give no positive timeout.
 */
package com.lordalia.chatproject.trtc.base;

public class Constants {
    /**
     * 呼叫等待对方接听的最长时间（秒）。
     */
    public static final int SIGNALING_MAX_TIME = 30;
}
