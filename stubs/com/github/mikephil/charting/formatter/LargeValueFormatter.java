// Stand-in for the MPAndroidChart chart library (com.github.mikephil.charting), which no registry serves here.
// Axis values as whole numbers, thousands as "k" (e.g. 50 -> "50", 1500 -> "1.5k").
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class LargeValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        if (Math.abs(value) < 1000f) {
            return String.valueOf(Math.round(value));
        }
        return String.format(Locale.US, "%.1fk", value / 1000f);
    }
}
