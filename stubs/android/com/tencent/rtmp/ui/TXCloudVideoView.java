// Stand-in for LiteAVSDK_TRTC (the served AAR needs native libraries, so it cannot load on the JVM):
// only the members this app calls.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The surface a local preview or a remote stream is drawn into; no frames are carried here, so it stays empty. */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
