package com.lordalia.chatproject.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.EventCode;

import java.util.HashSet;
import java.util.Set;

/**
 * The app is in the foreground while at least one activity is started. A set (not a counter) is
 * kept because init may run while an activity is already started (SplashActivity calls initSdk
 * after the privacy dialog). Each switch posts EventCode.CODE_FOREGROUND_CHANGE.
 */
public class ForegroundCheck implements Application.ActivityLifecycleCallbacks {

    private static ForegroundCheck instance;
    private final Set<Activity> started = new HashSet<>();

    public static void init(Application application) {
        if (instance == null) {
            instance = new ForegroundCheck();
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    public static ForegroundCheck get() {
        return instance;
    }

    public boolean isForeground() {
        return !started.isEmpty();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started.add(activity) && started.size() == 1) {
            EventBusUtil.sendEvent(EventCode.CODE_FOREGROUND_CHANGE);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started.remove(activity) && started.isEmpty()) {
            EventBusUtil.sendEvent(EventCode.CODE_FOREGROUND_CHANGE);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
