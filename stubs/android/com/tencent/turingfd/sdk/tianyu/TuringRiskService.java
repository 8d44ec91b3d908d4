// Stand-in for the Tencent Turing risk SDK (com.tencent.turingfd.sdk.tianyu; local vendor AAR, not served by any
// registry): only the members this app calls. It answers from the device alone (no risk server is asked).
package com.tencent.turingfd.sdk.tianyu;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

public final class TuringRiskService {
    /** Returned when the device id cannot be hashed. */
    public static final int ERROR_INTERNAL = -2;

    private TuringRiskService() {
    }

    /**
     * Blocking call. The device token is a SHA-256 of ANDROID_ID, or of a random id stored on first
     * use when ANDROID_ID is unavailable; it is stable for this install.
     */
    public static RiskDetectResp reqRiskDetectV2(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            SharedPreferences sp = context.getSharedPreferences("turing_device", Context.MODE_PRIVATE);
            synchronized (TuringRiskService.class) {
                id = sp.getString("uuid", null);
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    sp.edit().putString("uuid", id).commit();
                }
            }
        }
        try {
            byte[] d = MessageDigest.getInstance("SHA-256")
                    .digest((context.getPackageName() + ":" + id).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return new RiskDetectResp(0, sb.toString());
        } catch (Exception e) {
            return new RiskDetectResp(ERROR_INTERNAL, "");
        }
    }
}
