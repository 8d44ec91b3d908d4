// Stand-in for LiteAVSDK_TRTC (the served AAR needs native libraries, so it cannot load on the JVM):
// only the members this app calls.
package com.tencent.trtc;

public class TRTCStatistics {
}
