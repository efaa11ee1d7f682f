// Stand-in for the MPAndroidChart chart library (com.github.mikephil.charting), which no registry serves here.
// One bar: its x position and its height.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
