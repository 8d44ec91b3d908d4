// Stand-in for TUICallEngine (com.tencent.liteav.tuikit:tuicallengine; no registry serves a usable version):
// only the members this app calls.
package com.tencent.qcloud.tuikit.tuicallengine;

import android.content.Context;

import com.tencent.trtc.TRTCCloud;

public class TUICallEngine {
    private static TUICallEngine instance;
    private final Context context;

    private TUICallEngine(Context context) {
        this.context = context;
    }

    public static synchronized TUICallEngine createInstance(Context context) {
        if (instance == null) {
            instance = new TUICallEngine(context.getApplicationContext());
        }
        return instance;
    }

    /** The engine works on the shared TRTCCloud, so this is the instance TRTCCloud.sharedInstance gives. */
    public TRTCCloud getTRTCCloudInstance() {
        return TRTCCloud.sharedInstance(context);
    }
}
