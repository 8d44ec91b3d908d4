// Stand-in for the FaceUnity Nama SDK and its demo modules (com.faceunity; not served by any registry):
// only the members this app calls. No licence key is held, so registration is refused and nothing is rendered.
package com.faceunity.nama;

import android.content.Context;

import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.faceunity.FURenderManager;
import com.faceunity.nama.listener.FURendererListener;

/** Frame hook for the call screen: unlicensed, it never prepares and passes every frame through. */
public final class FURenderer {
    private static final FURenderer INSTANCE = new FURenderer();

    private FUInputTextureEnum inputTextureType = FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE;
    private Context context;
    private FURendererListener listener;
    private boolean prepared;

    private FURenderer() {
    }

    public static FURenderer getInstance() {
        return INSTANCE;
    }

    public synchronized void setInputTextureType(FUInputTextureEnum type) {
        this.inputTextureType = type;
    }

    public synchronized void setup(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized void prepareRenderer(FURendererListener listener) {
        this.listener = listener;
        prepared = FURenderManager.isRegistered();
        if (prepared && listener != null) {
            listener.onPrepare();
        }
    }

    /** Returns the texture to show: the input itself, since no effect can be drawn. */
    public int onDrawFrameInput(int texId, int width, int height) {
        return texId;
    }

    public synchronized void release() {
        FURendererListener l = listener;
        listener = null;
        if (prepared && l != null) {
            l.onRelease();
        }
        prepared = false;
    }
}
