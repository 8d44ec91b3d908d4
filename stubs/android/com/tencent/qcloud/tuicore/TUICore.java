// Stand-in for Tencent TUICore (com.tencent.liteav.tuikit:tuicore, not served by any registry): only the members
// this app calls. TUICore passes events between TUI components; no component in this app registers for one,
// so an event has nobody to reach.
package com.tencent.qcloud.tuicore;

import java.util.Map;

public class TUICore {

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
    }
}
