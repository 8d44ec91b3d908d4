/*
 * Wraps XXPermissions to request runtime permissions from an Activity and report the outcome as
 * text through a ResultCallBack. It also offers synchronous checks of whether permissions are
 * already granted. Each request method builds a request, and the library later calls onGranted or
 * onDenied. onSuccess fires only when every requested permission is granted; a partial grant or a
 * refusal goes to onFailed. On permanent refusal the methods also open the permission settings
 * page, because the system will no longer show the request dialog.
 */
package com.lordalia.chatproject.util;

import android.app.Activity;
import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 描述:  请获取权限的工具类封装
 */
public class PermissionUtils {

    /**
     * 获取录音权限
     */
    public static void getRecordAudioPermission(Activity activity,
                                                ResultCallBack<String> callBack) {

        XXPermissions.with(activity)
                .permission(Permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only some requested permissions were granted, and that
                        // partial grant is reported as a failure.
                        if (!all) {
                            callBack.onFailed("获取部分权限成功，但部分权限未正常授予");
                        } else {
                            callBack.onSuccess("获取录音权限成功");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the user chose not to be asked again. The callback is
                        // told first, then the settings page opens for the listed denied
                        // permissions.
                        if (never) {
                            callBack.onFailed("被永久拒绝授权");
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            callBack.onFailed("获取录音权限失败");
                        }
                    }
                });
    }


    public static void getLocationPermission(Activity activity,
                                             ResultCallBack<String> callBack) {

        // Coarse and fine location go in one request, so all is true only when both are granted.
        XXPermissions.with(activity)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            callBack.onFailed("获取部分权限成功，但部分权限未正常授予");
                        } else {
                            // Event 20002 is posted only on a full grant and before onSuccess; a
                            // partial grant sends no event.
                            EventBusUtil.sendEvent(20002);
                            callBack.onSuccess("获取定位权限成功");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            callBack.onFailed("被永久拒绝授权");
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            callBack.onFailed("获取定位权限失败");
                        }
                    }
                });

    }


    /**
     * 获取指定的权限
     */
    public static void getPermissions(Activity activity, String[] permission,
                                      ResultCallBack<String> callBack) {
        // Requests whatever array the caller passes, so the messages are generic rather than
        // naming a permission.
        XXPermissions.with(activity)
                .permission(permission)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            callBack.onFailed("获取部分权限成功，但部分权限未正常授予");
                        } else {
                            callBack.onSuccess("获取权限成功");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            callBack.onFailed("被永久拒绝授权");
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            callBack.onFailed("获取权限失败");
                        }
                    }
                });

    }


    public static void getAlterPermission(Activity activity,
                                          ResultCallBack<String> callBack) {
        // SYSTEM_ALERT_WINDOW is a special permission granted on a settings screen rather than
        // through the runtime dialog; XXPermissions handles that flow and reports through the same
        // callback.
        XXPermissions.with(activity).permission(Permission.SYSTEM_ALERT_WINDOW)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            callBack.onFailed("获取部分权限成功，但部分权限未正常授予");
                        } else {
                            callBack.onSuccess("获取权限成功");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            callBack.onFailed("被永久拒绝授权");
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            callBack.onFailed("获取权限失败");
                        }
                    }
                });

    }


    public static boolean hasPermission(Context context, String permission) {
        // A synchronous check of one permission that requests nothing.
        return XXPermissions.isGranted(context, permission);
    }

    public static boolean hasAlterPermission(Context context) {

        return XXPermissions.isGranted(context, Permission.SYSTEM_ALERT_WINDOW);

    }

    public static boolean hasLoactionPermission(Context context) {

        // Checks only fine location, so an app holding just coarse location gets false.
        return XXPermissions.isGranted(context, Permission.ACCESS_FINE_LOCATION);
    }

    public static boolean hasCameraPermission(Context context) {

        return XXPermissions.isGranted(context, Permission.CAMERA);
    }

    public static boolean hasAudioPermission(Context context) {

        return XXPermissions.isGranted(context, Permission.RECORD_AUDIO);

    }

    public static boolean hasNoticePermission(Context context) {

        // Checks the notification-posting permission, which Android 13 made a runtime permission.
        return XXPermissions.isGranted(context, Permission.POST_NOTIFICATIONS);

    }


    public static void startPermissionSetting(Context context) {

        // Opens the app's permission settings without a permission list, unlike the denial paths
        // above.
        XXPermissions.startPermissionActivity(context);

    }

    public static boolean getIsGranted(Context context, String... permission) {
        // Returns true only when every listed permission is granted.
        return XXPermissions.isGranted(context, permission);
    }

}
