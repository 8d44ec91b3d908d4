// Stand-in for XXPermissions (com.hjq.permissions; not served by any registry): only the members this app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment that asks for one set of permissions: the overlay permission through its
 * settings page, the others through the system dialog; then it reports and removes itself.
 */
public final class PermissionFragment extends Fragment {
    private static final int REQUEST_RUNTIME = 0x4A1;
    private static final int REQUEST_OVERLAY = 0x4A2;

    private List<String> allPermissions;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private boolean overlayAsked;

    public static void launch(Activity activity, List<String> allPermissions, IPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            XXPermissions.deliver(activity, allPermissions, interceptor, callback, false, true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.allPermissions = new ArrayList<>(allPermissions);
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (allPermissions == null) {
            // Re-created by the system after the request's owner was gone: nobody to answer.
            remove();
            return;
        }
        requestNext();
    }

    private void requestNext() {
        Activity activity = requireActivity();
        if (!overlayAsked && allPermissions.contains(Permission.SYSTEM_ALERT_WINDOW)
                && !XXPermissions.isGranted(activity, Permission.SYSTEM_ALERT_WINDOW)) {
            overlayAsked = true;
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())), REQUEST_OVERLAY);
            return;
        }
        List<String> ask = new ArrayList<>();
        for (String p : allPermissions) {
            String platform = XXPermissions.platformPermission(activity, p);
            if (!Permission.SYSTEM_ALERT_WINDOW.equals(p) && !XXPermissions.isGranted(activity, p)
                    && !ask.contains(platform)) {
                ask.add(platform);
            }
        }
        if (ask.isEmpty()) {
            finishRequest();
        } else {
            requestPermissions(ask.toArray(new String[0]), REQUEST_RUNTIME);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OVERLAY && allPermissions != null) {
            requestNext();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_RUNTIME && allPermissions != null) {
            finishRequest();
        }
    }

    private void finishRequest() {
        Activity activity = requireActivity();
        List<String> all = allPermissions;
        allPermissions = null;
        remove();
        XXPermissions.deliver(activity, all, interceptor, callback, true, false);
    }

    private void remove() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
