// Stand-in for the Tencent IM SDK (imsdk-plus 7.x, not served by any registry): only the members this app calls.
package com.tencent.imsdk.v2;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;

public class V2TIMUserFullInfo {
    private final String userID;
    private final HashMap<String, byte[]> customInfo = new HashMap<>();

    V2TIMUserFullInfo(JSONObject j) throws JSONException {
        userID = j.getString("userID");
        JSONObject custom = j.getJSONObject("custom");
        for (Iterator<String> it = custom.keys(); it.hasNext(); ) {
            String k = it.next();
            customInfo.put(k, custom.getString(k).getBytes(StandardCharsets.UTF_8));
        }
    }

    public String getUserID() {
        return userID;
    }

    /** The profile's custom fields (keys as the backend set them). */
    public HashMap<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
