/*
 * Asks at runtime for what a call needs and reports one outcome to the callback: onGranted only
 * when every requested permission was granted, onDenied when any was refused.
 */
package com.lordalia.chatproject.trtc.utils;

import android.Manifest;
import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.qcloud.tuicore.permission.PermissionCallback;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

import java.util.List;

/**
 * 通话所需权限：语音通话要麦克风，视频通话另要摄像头；悬浮窗权限去系统设置页开。
 */
public class PermissionRequest {

    public static void requestPermissions(Context context, TUICallDefine.MediaType type, PermissionCallback callback) {
        // Microphone is always requested; the camera is added only for video.
        XXPermissions request = XXPermissions.with(context).permission(Manifest.permission.RECORD_AUDIO);
        if (type == TUICallDefine.MediaType.Video) {
            request.permission(Manifest.permission.CAMERA);
        }
        request.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                // A partial grant has already been reported through onDenied.
                if (allGranted && callback != null) {
                    callback.onGranted();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                // Any denial is reported the same way, whether or not the user chose not to be
                // asked again.
                if (callback != null) {
                    callback.onDenied();
                }
            }
        });
    }

    public static void requestFloatPermission(Context context) {
        // Opens the system settings page for drawing over other apps; nothing reports back whether
        // the permission was granted.
        XXPermissions.startPermissionActivity(context, Permission.SYSTEM_ALERT_WINDOW);
    }
}
