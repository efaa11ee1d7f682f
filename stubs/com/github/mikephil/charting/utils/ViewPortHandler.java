// Stand-in for the MPAndroidChart chart library (com.github.mikephil.charting), which no registry serves here.
// The chart's horizontal zoom limits.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    private float minScaleX = 1f;
    private float maxScaleX = Float.MAX_VALUE;

    public void setMinimumScaleX(float minScaleX) {
        this.minScaleX = Math.max(1f, minScaleX);
    }

    public void setMaximumScaleX(float maxScaleX) {
        this.maxScaleX = maxScaleX == 0f ? Float.MAX_VALUE : maxScaleX;
    }

    public float getMinScaleX() {
        return minScaleX;
    }

    public float getMaxScaleX() {
        return maxScaleX;
    }
}
