// Stand-in for the ShareTrace SDK (cn.net.shoot.sharetracesdk; vendor SDK, not served by any registry):
// only the members this app calls. It answers from the device alone: no install parameters reach it here.
package cn.net.shoot.sharetracesdk;

public interface ShareTraceInstallListener {
    void onInstall(AppData appData);

    void onError(int code, String msg);
}
