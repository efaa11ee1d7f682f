// Stand-in for the MPAndroidChart chart library (com.github.mikephil.charting), which no registry serves here.
// What a chart offers to the app's highlighters: its data and how far from a value a touch may land.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;

public interface ChartInterface {
    ChartData<?> getData();

    float getMaxHighlightDistance();
}
