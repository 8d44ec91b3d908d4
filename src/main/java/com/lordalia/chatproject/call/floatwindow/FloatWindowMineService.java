/*
 * Shows a FloatCallMineView as a system overlay window. A caller hands over the view through the
 * static pendingView and then starts the service. onStartCommand takes the view, removes it from
 * any old parent, adds it near the top end corner and keeps it as shownView. Stopping the service
 * removes that view in onDestroy.
 */
package com.lordalia.chatproject.call.floatwindow;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 通话悬浮窗服务：把 FloatCallMineView 加到 WindowManager 上（需要悬浮窗权限），服务停止时移除。
 */
public class FloatWindowMineService extends Service {
    /**
     * Static hand-off slot between startFloatService and onStartCommand. It is cleared once the
     * view is taken, so a repeat start with no new view changes nothing.
     */
    private static FloatCallMineView pendingView;
    private FloatCallMineView shownView;
    private WindowManager windowManager;

    public static void startFloatService(Context context, FloatCallMineView view) {
        pendingView = view;
        context.startService(new Intent(context, FloatWindowMineService.class));
    }

    public static void stopService(Context context) {
        context.stopService(new Intent(context, FloatWindowMineService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        FloatCallMineView view = pendingView;
        pendingView = null;
        // Starting again with the view that is already shown does nothing, while a different view
        // replaces the current one.
        if (view != null && view != shownView) {
            removeShownView();
            // A view can have only one parent, so it is removed from any layout before it goes
            // into the window.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            lp.gravity = Gravity.TOP | Gravity.END;
            // Places the window 80 dp below the top, converted to pixels; at density 3.0 that is
            // 240 px.
            lp.y = (int) (80 * getResources().getDisplayMetrics().density);
            windowManager.addView(view, lp);
            shownView = view;
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        removeShownView();
        super.onDestroy();
    }

    private void removeShownView() {
        if (shownView != null) {
            windowManager.removeView(shownView);
            shownView = null;
        }
    }
}
