// Stand-in for the MPAndroidChart chart library (com.github.mikephil.charting), which no registry serves here.
// One chart value: x (public, as the app's highlighters read it) and y.
package com.github.mikephil.charting.data;

public class Entry {
    public float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        return "Entry(" + x + ", " + y + ")";
    }
}
