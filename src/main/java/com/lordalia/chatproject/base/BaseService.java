package com.lordalia.chatproject.base;

import android.app.Service;

import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.util.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Service base with the same EventBus hook as BaseActivity: registerEventBus() then override
 * receiveEvent. Unregistered in onDestroy.
 */
public abstract class BaseService extends Service {

    protected void registerEventBus() {
        EventBusUtil.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        if (event != null) {
            receiveEvent(event);
        }
    }

    /**
     * 子类接收
     */
    protected void receiveEvent(MessageEvent event) {

    }

    @Override
    public void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }
}
