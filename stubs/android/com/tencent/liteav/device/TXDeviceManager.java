// Stand-in for LiteAVSDK_TRTC (the served AAR needs native libraries, so it cannot load on the JVM):
// only the members this app calls.
package com.tencent.liteav.device;

import android.content.Context;
import android.media.AudioManager;

public class TXDeviceManager {
    public enum TXAudioRoute {
        TXAudioRouteSpeakerphone,
        TXAudioRouteEarpiece
    }

    private final Context context;
    private boolean frontCamera = true;

    public TXDeviceManager(Context context) {
        this.context = context;
    }

    /** There is no camera to switch here; the choice is kept. */
    public int switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        return 0;
    }

    public int setAudioRoute(TXAudioRoute route) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            am.setSpeakerphoneOn(route == TXAudioRoute.TXAudioRouteSpeakerphone);
        }
        return 0;
    }
}
