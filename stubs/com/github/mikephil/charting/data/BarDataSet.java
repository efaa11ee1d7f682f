// Stand-in for the MPAndroidChart chart library (com.github.mikephil.charting), which no registry serves here.
// The bars of one series (stackSize is read by the app's bar highlighter: 1 = one value per bar).
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public int stackSize = 1;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
