// Stand-in for the MPAndroidChart chart library (com.github.mikephil.charting), which no registry serves here.
// Turns a value (a bar's height or an axis position) into the text shown for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
