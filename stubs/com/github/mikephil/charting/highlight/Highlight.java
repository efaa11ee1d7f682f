// Stand-in for the MPAndroidChart chart library (com.github.mikephil.charting), which no registry serves here.
// A picked value: its x/y, where it is drawn (xPx/yPx), its data set and its axis (1 = left, 2 = right).
package com.github.mikephil.charting.highlight;

public class Highlight {
    public final float x;
    public final float y;
    public final float xPx;
    public final float yPx;
    public final int dataIndex;
    public final int axis;

    public Highlight(float x, float y, float xPx, float yPx, int dataIndex, int axis) {
        this.x = x;
        this.y = y;
        this.xPx = xPx;
        this.yPx = yPx;
        this.dataIndex = dataIndex;
        this.axis = axis;
    }
}
