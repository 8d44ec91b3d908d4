// Stand-in for the FaceUnity Nama SDK and its demo modules (com.faceunity; not served by any registry):
// only the members this app calls. No licence key is held, so registration is refused and nothing is rendered.
package com.faceunity.ui.entity;

/** One filter item: filter key, preview image and label. */
public class FaceBeautyFilterBean {
    private final String key;
    private final int imageRes;
    private final int desRes;
    public boolean selected;

    public FaceBeautyFilterBean(String key, int imageRes, int desRes) {
        this.key = key;
        this.imageRes = imageRes;
        this.desRes = desRes;
    }

    public String getKey() {
        return key;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getDesRes() {
        return desRes;
    }
}
