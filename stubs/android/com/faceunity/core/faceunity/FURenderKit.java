// Stand-in for the FaceUnity Nama SDK and its demo modules (com.faceunity; not served by any registry):
// only the members this app calls. No licence key is held, so registration is refused and nothing is rendered.
package com.faceunity.core.faceunity;

import com.faceunity.core.model.facebeauty.FaceBeauty;

public final class FURenderKit {
    private static final FURenderKit INSTANCE = new FURenderKit();

    private volatile FaceBeauty faceBeauty;

    private FURenderKit() {
    }

    public static FURenderKit getInstance() {
        return INSTANCE;
    }

    public void setFaceBeauty(FaceBeauty faceBeauty) {
        this.faceBeauty = faceBeauty;
    }
}
