// Stand-in for Tencent TUICore (com.tencent.liteav.tuikit:tuicore, not served by any registry): only the members
// this app calls.
package com.tencent.qcloud.tuicore.permission;

public abstract class PermissionCallback {
    public abstract void onGranted();

    public void onDenied() {
    }
}
