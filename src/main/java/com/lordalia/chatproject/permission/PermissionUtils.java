/*
 * Wraps the XXPermissions library so screens can request Android runtime permissions and read back
 * a plain success or failure string through a ResultCallBack. Each request method chains
 * with(...), an optional PermissionInterceptor carrying an explanatory tip, the permissions to ask
 * for, and an OnPermissionCallback that converts the library's two outcomes into exactly one
 * onSuccess or onFailed call. The has* and getIsGranted methods only query the current grant state
 * and never prompt. The class holds no state, so calls are independent of each other and can come
 * in any order.
 */
package com.lordalia.chatproject.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Static helpers only; every request method reports through the shared ResultCallBack contract,
 * where the message string is the only detail passed on, and the lists of granted or denied
 * permissions from the library are dropped.
 */
public class PermissionUtils {

    /**
     * Asks for microphone access, with the caller's tip text passed to the interceptor as the
     * explanation shown to the user.
     */
    public static void getRecordAudioPermission(Activity activity,String tip, ResultCallBack<String> callBack){
        XXPermissions.with(activity)
                .interceptor(new PermissionInterceptor(tip))
                .permission(Manifest.permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant counts as failure, so onSuccess fires only when every
                        // requested permission was granted; the return stops the success message
                        // from following the failure.
                        if (!all) {
                            callBack.onFailed("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        callBack.onSuccess("获取录音权限成功");
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The library sets never when the user has blocked the prompt permanently;
                        // the separate message lets a caller tell that case apart, for example to
                        // send the user to startPermissionSetting, since asking again would not
                        // show a dialog.
                        if (never) {
                            callBack.onFailed("被永久拒绝授权");
                        } else {
                            callBack.onFailed("获取录音权限失败");
                        }
                    }
                });
    }

    /**
     * Requests coarse and fine location together in one prompt with a fixed explanation, so "all"
     * is true only if both are granted.
     */
    public static void getLocationPermission(Activity activity, ResultCallBack<String> callBack){
        XXPermissions.with(activity)
                .interceptor(new PermissionInterceptor("用于根据您的具体位置提供附近的用户，进行距离排序等场景，并且开启后才能获取当前位置。"))
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            callBack.onFailed("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        // 定位权限授予后发送事件
                        EventBusUtil.sendEvent(20002);
                        // The event is posted before onSuccess, so subscribers to code 20002 are
                        // notified before the caller's callback runs; nothing is posted on partial
                        // grant or denial.
                        callBack.onSuccess("获取定位权限成功");
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            callBack.onFailed("被永久拒绝授权");
                        } else {
                            callBack.onFailed("获取定位权限失败");
                        }
                    }
                });
    }

    /**
     * Generic request for any array the caller supplies; inside the callback the library's granted
     * or denied list shadows this permissions parameter, so the caller's array is not visible
     * there.
     */
    public static void getPermissions(Activity activity, String[] permissions, ResultCallBack<String> callBack){
        XXPermissions.with(activity)
                .interceptor(new PermissionInterceptor("用于能够正常使用相关服务"))
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            callBack.onFailed("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        callBack.onSuccess("获取权限成功");
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            callBack.onFailed("被永久拒绝授权");
                        } else {
                            callBack.onFailed("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Asks for the overlay permission (SYSTEM_ALERT_WINDOW), a special permission handled by
     * XXPermissions rather than a normal runtime dialog; the result still arrives through the same
     * callback.
     */
    public static void getAlterPermission(Activity activity, ResultCallBack<String> callBack){
        XXPermissions.with(activity)
                .interceptor(new PermissionInterceptor("用于保障音视频通话能够在后台正常运行"))
                .permission(Permission.SYSTEM_ALERT_WINDOW)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            callBack.onFailed("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        callBack.onSuccess("获取权限成功");
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            callBack.onFailed("被永久拒绝授权");
                        } else {
                            callBack.onFailed("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Takes a Context instead of an Activity, like the photo, camera and beauty methods below; the
     * callback handling is the same as for the audio request.
     */
    public static void getSDCardPermission(Context context, String tip, ResultCallBack<String> callBack){
        XXPermissions.with(context)
                .interceptor(new PermissionInterceptor(tip))
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            callBack.onFailed("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        callBack.onSuccess("获取文件读取权限成功");
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            callBack.onFailed("被永久拒绝授权");
                        } else {
                            callBack.onFailed("获取文件读取权限失败");
                        }
                    }
                });
    }

    /**
     * Same flow as getSDCardPermission, including identical success and failure messages, but
     * requests READ_MEDIA_IMAGES, so callers cannot tell the two apart by the message alone.
     */
    public static void getPhotoPermission(Context context, String tip, ResultCallBack<String> callBack){
        XXPermissions.with(context)
                .interceptor(new PermissionInterceptor(tip))
                .permission(Permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            callBack.onFailed("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        callBack.onSuccess("获取文件读取权限成功");
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            callBack.onFailed("被永久拒绝授权");
                        } else {
                            callBack.onFailed("获取文件读取权限失败");
                        }
                    }
                });
    }

    /**
     * Camera request with a caller-supplied tip; a partial grant cannot happen with one
     * permission, so the outcome is either success or one of the two denial messages.
     */
    public static void getCameraPermission(Context context, String tip, ResultCallBack<String> callBack){
        XXPermissions.with(context)
                .interceptor(new PermissionInterceptor(tip))
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            callBack.onFailed("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        callBack.onSuccess("获取相机权限成功");
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            callBack.onFailed("被永久拒绝授权");
                        } else {
                            callBack.onFailed("获取相机权限失败");
                        }
                    }
                });
    }


    /**
     * Bundles camera, microphone and storage read and write into one request behind a single long
     * explanation, so any one refusal fails the whole call.
     */
    public static void getBeautyPermission(Context context, ResultCallBack<String> callBack){
        // Mixes Manifest constants with the library's Permission constants elsewhere; both are
        // plain permission name strings passed to permission(String...).
        String[] permissions={Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        XXPermissions.with(context)
                .interceptor(new PermissionInterceptor("申请获取麦克风、相机，文件读写权限需要访问您的麦克风权限，开启后用于美颜中的声音录制等功能，并且开启后录制的视频才会有声音。需要访问您的相机权限，开启后用于您使用美颜功能时实时调整美颜效果，我们会对您实时拍摄的面部的像素信息进行实时智能识别，在识别过程中会实时收集您面部的像素信息，以为您提供更好的美颜效果，需要访问您的文件读写权限开启后，用于文件读写存储您设置好的美颜参数配置。"))
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            callBack.onFailed("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        callBack.onSuccess("获取权限成功");
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            callBack.onFailed("被永久拒绝授权");
                        } else {
                            callBack.onFailed("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Unlike every other request method here, no interceptor is set, so no explanatory tip is
     * attached to the phone-state request.
     */
    public static void getIMEIPermission(Context context, ResultCallBack<String> callBack) {
        XXPermissions.with(context)
                .permission(Permission.READ_PHONE_STATE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            callBack.onFailed("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        callBack.onSuccess("获取设备序列号权限成功");
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            callBack.onFailed("被永久拒绝授权");
                        } else {
                            callBack.onFailed("获取设备序列号权限失败");
                        }
                    }
                });

    }

    /**
     * 校验是否有某个权限
     * @param permission 权限
     * @return true：权限已经授予  false:权限不存在
     */
    public static boolean hasPermission(Context context,String permission){
        // A pure check with no prompt; callers use it before deciding whether to call a request
        // method.
        return XXPermissions.isGranted(context,permission);
    }

    /**
     * 判断用户是否有悬浮窗权限
     * @param context 上下文
     * @return true：权限已经授予  false:权限不存在
     */
    public static boolean hasAlterPermission(Context context){
        return XXPermissions.isGranted(context, Permission.SYSTEM_ALERT_WINDOW);
    }

    /**
     * 判断用户是否有定位权限
     * @param context 上下文
     * @return true：权限已经授予  false:权限不存在
     */
    public static boolean hasLoactionPermission(Context context){
        // Checks only ACCESS_FINE_LOCATION, while getLocationPermission requests both coarse and
        // fine, so a user who granted only coarse location reads as false here.
        return XXPermissions.isGranted(context, Permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 判断用户是否有拍照权限
     * @param context 上下文
     * @return true：权限已经授予  false:权限不存在
     */
    public static boolean hasCameraPermission(Context context){
        return XXPermissions.isGranted(context, Permission.CAMERA);
    }

    /**
     * 判断用户是否有录音权限
     * @param context 上下文
     * @return true：权限已经授予  false:权限不存在
     */
    public static boolean hasAudioPermission(Context context){
        return XXPermissions.isGranted(context, Permission.RECORD_AUDIO);
    }

    /**
     * 判断用户是否有通知栏权限
     * @param context 上下文
     * @return true：权限已经授予  false:权限不存在
     */
    public static boolean hasNoticePermission(Context context){
        return XXPermissions.isGranted(context, Permission.POST_NOTIFICATIONS);
    }

    /**
     * 跳转到权限设置Activity
     * @param context 上下文
     */
    public static  void startPermissionSetting(Context context){
        XXPermissions.startPermissionActivity(context);
    }

    /**
     * Varargs form of hasPermission; the result depends on every listed permission being granted,
     * and it is passed straight through from the library.
     */
    public static boolean getIsGranted(Context context, String ...permissions){
        return XXPermissions.isGranted(context,permissions);
    }


}
