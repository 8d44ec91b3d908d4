/*
 * Shows the tip as a full-width popup at the top of the activity while a permission request runs,
 * and removes it when the request finishes. launchPermissionRequest builds the popup and then
 * hands over to the library's default request. finishPermissionRequest dismisses whatever popup is
 * current, whatever the outcome. The popup field is the state the two calls share: each new popup
 * replaces it, and a show that was posted earlier only happens if its window is still the one
 * stored there.
 */
package com.lordalia.chatproject.permission;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.lordalia.chatproject.databinding.PermissionDescriptionPopupBinding;

import java.util.List;

/**
 * 申请权限时在屏幕顶部说明用途（tip），系统权限框关闭后收起。
 */
public class PermissionInterceptor implements IPermissionInterceptor {
    private final String tip;
    private PopupWindow popup;

    public PermissionInterceptor(String tip) {
        this.tip = tip;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        showDescription(activity);
        IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest,
                                        OnPermissionCallback callback) {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }

    private void showDescription(Activity activity) {
        if (TextUtils.isEmpty(tip) || activity.isFinishing()) {
            return;
        }
        PermissionDescriptionPopupBinding binding = PermissionDescriptionPopupBinding.inflate(activity.getLayoutInflater());
        binding.tvPermissionDescriptionMessage.setText(tip);
        PopupWindow window = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popup = window;
        View decor = activity.getWindow().getDecorView();
        // Posted so the activity's window exists even when the request is made while it is created.
        decor.post(() -> {
            // Skips the show if finish already ran, which nulled popup, or if a newer request has
            // replaced it.
            if (popup == window && !activity.isFinishing()) {
                window.showAtLocation(decor, Gravity.TOP, 0, 0);
            }
        });
    }
}
