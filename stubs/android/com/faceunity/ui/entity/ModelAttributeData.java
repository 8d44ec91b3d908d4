// Stand-in for the FaceUnity Nama SDK and its demo modules (com.faceunity; not served by any registry):
// only the members this app calls. No licence key is held, so registration is refused and nothing is rendered.
package com.faceunity.ui.entity;

/** Range of one beauty parameter: its standard (centre) value and its maximum. */
public class ModelAttributeData {
    private final double stand;
    private final double maxRange;

    public ModelAttributeData(double stand, double maxRange) {
        this.stand = stand;
        this.maxRange = maxRange;
    }

    public double getStand() {
        return stand;
    }

    public double getMaxRange() {
        return maxRange;
    }
}
