// Stand-in for TUICallEngine (com.tencent.liteav.tuikit:tuicallengine; no registry serves a usable version):
// only the members this app calls.
package com.tencent.qcloud.tuikit;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TUIVideoView extends TXCloudVideoView {
    public TUIVideoView(Context context) {
        super(context);
    }

    public TUIVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
