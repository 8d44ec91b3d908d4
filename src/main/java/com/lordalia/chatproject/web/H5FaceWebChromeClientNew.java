/*
 * Passes each page title to the optional listener and turns a page's capture request into runtime
 * permission requests: video maps to CAMERA, audio to RECORD_AUDIO, and other resources are
 * ignored. XXPermissions asks the user on the given activity. The page gets its resources only
 * when every mapped permission is granted, and a denial denies the whole request.
 */
package com.lordalia.chatproject.web;

import android.Manifest;
import android.app.Activity;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 人脸核身 H5 页面用的 WebChromeClient：页面标题交给 SetTitleListener，页面要用摄像头/麦克风时
 * 先申请系统权限再授予页面。
 */
public class H5FaceWebChromeClientNew extends WebChromeClient {
    private final Activity activity;
    private final SetTitleListener setTitleListener;

    public H5FaceWebChromeClientNew(Activity activity, SetTitleListener setTitleListener) {
        this.activity = activity;
        this.setTitleListener = setTitleListener;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (setTitleListener != null) {
            setTitleListener.set(title);
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        List<String> permissions = new ArrayList<>();
        // Other resource types add nothing, so a request made only of them is denied right away.
        for (String resource : request.getResources()) {
            if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                permissions.add(Manifest.permission.CAMERA);
            } else if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
        }
        if (permissions.isEmpty()) {
            request.deny();
            return;
        }
        XXPermissions.with(activity).permission(permissions.toArray(new String[0])).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean allGranted) {
                // When only some permissions are granted, nothing is granted here.
                if (allGranted) {
                    // Grants every resource the page asked for, including any that had no
                    // permission mapped.
                    request.grant(request.getResources());
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean doNotAskAgain) {
                request.deny();
            }
        });
    }

    public interface SetTitleListener {
        void set(String title);
    }
}
