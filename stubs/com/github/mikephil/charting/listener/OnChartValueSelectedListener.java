// Stand-in for the MPAndroidChart chart library (com.github.mikephil.charting), which no registry serves here.
// Told when the user picks a bar (or nothing).
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry entry, Highlight highlight);

    void onNothingSelected();
}
