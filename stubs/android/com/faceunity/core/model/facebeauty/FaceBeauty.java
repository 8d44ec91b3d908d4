// Stand-in for the FaceUnity Nama SDK and its demo modules (com.faceunity; not served by any registry):
// only the members this app calls. No licence key is held, so registration is refused and nothing is rendered.
package com.faceunity.core.model.facebeauty;

/** A beauty configuration handed to FURenderKit: the intensities and filter the renderer would apply. */
public class FaceBeauty {
    private double blurIntensity;
    private double colorIntensity;
    private double redIntensity;
    private double sharpenIntensity;
    private double eyeBrightIntensity;
    private double toothIntensity;
    private double cheekThinningIntensity;
    private double cheekVIntensity;
    private double cheekSmallIntensity;
    private double eyeEnlargingIntensity;
    private double chinIntensity;
    private double noseIntensity;
    private double filterIntensity;
    private String filterName;

    public void setBlurIntensity(double value) {
        blurIntensity = value;
    }

    public void setColorIntensity(double value) {
        colorIntensity = value;
    }

    public void setRedIntensity(double value) {
        redIntensity = value;
    }

    public void setSharpenIntensity(double value) {
        sharpenIntensity = value;
    }

    public void setEyeBrightIntensity(double value) {
        eyeBrightIntensity = value;
    }

    public void setToothIntensity(double value) {
        toothIntensity = value;
    }

    public void setCheekThinningIntensity(double value) {
        cheekThinningIntensity = value;
    }

    public void setCheekVIntensity(double value) {
        cheekVIntensity = value;
    }

    public void setCheekSmallIntensity(double value) {
        cheekSmallIntensity = value;
    }

    public void setEyeEnlargingIntensity(double value) {
        eyeEnlargingIntensity = value;
    }

    public void setChinIntensity(double value) {
        chinIntensity = value;
    }

    public void setNoseIntensity(double value) {
        noseIntensity = value;
    }

    public void setFilterIntensity(double value) {
        filterIntensity = value;
    }

    public void setFilterName(String name) {
        filterName = name;
    }
}
