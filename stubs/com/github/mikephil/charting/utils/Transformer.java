// Stand-in for the MPAndroidChart chart library (com.github.mikephil.charting), which no registry serves here.
// Maps chart values to pixels and back (a linear map: pixel = value * scale + offset, per direction).
package com.github.mikephil.charting.utils;

public class Transformer {
    public final float[] valuePointBuffer = new float[2];
    private float scaleX = 1f;
    private float offsetX;
    private float scaleY = 1f;
    private float offsetY;

    public void set(float scaleX, float offsetX, float scaleY, float offsetY) {
        this.scaleX = scaleX;
        this.offsetX = offsetX;
        this.scaleY = scaleY;
        this.offsetY = offsetY;
    }

    /** Values (x, y, x, y, ...) to pixels, in place. */
    public void pointValuesToPixel(float[] points) {
        for (int i = 0; i + 1 < points.length; i += 2) {
            points[i] = points[i] * scaleX + offsetX;
            points[i + 1] = points[i + 1] * scaleY + offsetY;
        }
    }

    /** The values at a touch point. */
    public void getValuesByTouchPoint(float xPx, float yPx, MPPointD out) {
        out.x = scaleX == 0f ? 0 : (xPx - offsetX) / scaleX;
        out.y = scaleY == 0f ? 0 : (yPx - offsetY) / scaleY;
    }
}
