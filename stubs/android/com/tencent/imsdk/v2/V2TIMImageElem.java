// Stand-in for the Tencent IM SDK (imsdk-plus 7.x, not served by any registry): only the members this app calls.
package com.tencent.imsdk.v2;

public class V2TIMImageElem {
    private final String path;

    V2TIMImageElem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
