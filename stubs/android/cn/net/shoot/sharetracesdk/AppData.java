// Stand-in for the ShareTrace SDK (cn.net.shoot.sharetracesdk; vendor SDK, not served by any registry):
// only the members this app calls. It answers from the device alone: no install parameters reach it here.
package cn.net.shoot.sharetracesdk;

/** Parameters attached to the link the app was installed from. */
public class AppData {
    private final String paramsData;

    public AppData(String paramsData) {
        this.paramsData = paramsData;
    }

    public String getParamsData() {
        return paramsData;
    }
}
