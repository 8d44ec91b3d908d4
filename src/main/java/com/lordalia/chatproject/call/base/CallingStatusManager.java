/*
 * Process-wide store for the state of a call that must outlive its screen: the room parameters,
 * whether video UI was shown, the list of ImSystemMessageBean items, and the chronometer base. The
 * setters store values as given. clear resets all four.
 */
package com.lordalia.chatproject.call.base;

import android.content.Context;

import com.lordalia.chatproject.chatbrv.RoomParams;
import com.lordalia.chatproject.entity.ImSystemMessageBean;

import java.util.List;

/**
 * 通话状态保存：通话收进悬浮窗后页面被关闭，恢复时从这里取回房间参数、积分消息和计时起点。
 */
public class CallingStatusManager {
    private static CallingStatusManager instance;

    private RoomParams roomParams;
    private boolean videoUI;
    private List<ImSystemMessageBean> jiFenList;
    /**
     * Chronometer base in the SystemClock.elapsedRealtime time base.
     */
    private long keepTime;

    private CallingStatusManager() {
    }

    /**
     * Creates the single instance on first use while holding the class lock; the context argument
     * is not used.
     */
    public static synchronized CallingStatusManager sharedInstance(Context context) {
        if (instance == null) {
            instance = new CallingStatusManager();
        }
        return instance;
    }

    public RoomParams getRoomParams() {
        return roomParams;
    }

    public void setRoomParams(RoomParams roomParams) {
        this.roomParams = roomParams;
    }

    public void setVideoUI(boolean videoUI) {
        this.videoUI = videoUI;
    }

    public List<ImSystemMessageBean> getJiFenList() {
        return jiFenList;
    }

    public void setJiFenList(List<ImSystemMessageBean> jiFenList) {
        this.jiFenList = jiFenList;
    }

    public long getKeepTime() {
        return keepTime;
    }

    public void setKeepTime(long keepTime) {
        this.keepTime = keepTime;
    }

    public void clear() {
        roomParams = null;
        videoUI = false;
        jiFenList = null;
        // FloatCallMineView treats a keepTime of 0 as no stored start and counts from the current
        // time instead.
        keepTime = 0;
    }
}
