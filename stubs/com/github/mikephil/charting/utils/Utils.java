// Stand-in for the MPAndroidChart chart library (com.github.mikephil.charting), which no registry serves here.
// Unit helper: density-independent pixels to pixels.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
