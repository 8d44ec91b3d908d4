// Stand-in for LiteAVSDK_TRTC (the served AAR needs native libraries, so it cannot load on the JVM):
// only the members this app calls.
package com.tencent.liteav;

public class TXLiteAVCode {
    /** Entering the room failed (the room service could not be reached). */
    public static final int ERR_ROOM_ENTER_FAIL = -3301;
}
