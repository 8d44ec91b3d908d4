// Stand-in for the FaceUnity Nama SDK and its demo modules (com.faceunity; not served by any registry):
// only the members this app calls. No licence key is held, so registration is refused and nothing is rendered.
package com.faceunity;

public final class FUConfig {
    /** Face-tracking model inside the (absent) FaceUnity assets. */
    public static String BUNDLE_AI_FACE = "model" + java.io.File.separator + "ai_face_processor.bundle";
    /** Whether the beauty screen saves its settings to a file when it closes. */
    public static boolean OPEN_FACE_BEAUTY_TO_FILE = true;

    private FUConfig() {
    }
}
