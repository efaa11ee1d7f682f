/*
 * Bar chart highlighter that reuses the base search but measures distance horizontally only. For
 * stacked data sets it converts the touch back to chart values and drops the highlight when no
 * entry is found at that x and y.
 */
package app.chart.highlight;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.highlight.Highlight;

public final class BarHighlighter extends ChartHighlighter {
    public BarHighlighter(Chart chart) {
        super(chart);
    }

    @Override
    public final Highlight getHighlight(float xPx, float yPx) {
        Highlight highlight = super.getHighlight(xPx, yPx);
        if (highlight == null) {
            return null;
        } else {
            Transformer transformer = ((BarChart) this.chart).getTransformer(1);
            MPPointD pt = (MPPointD) MPPointD.pool.get();
            pt.x = 0.0;
            pt.y = 0.0;
            transformer.getValuesByTouchPoint(xPx, yPx, pt);
            BarDataSet dataSet = (BarDataSet) ((BarChart) this.chart).getBarData().getDataSetByIndex(highlight.dataIndex);
            // Sets with a stack size of one or less keep the base result unchanged.
            if (dataSet.stackSize <= 1) {
                MPPointD.recycle(pt);
                return highlight;
            } else {
                if ((BarEntry) dataSet.getEntryForXValue((float) pt.x, (float) pt.y) == null) {
                    highlight = null;
                }
                return highlight;
            }
        }
    }

    @Override
    public final BarData getChartData() {
        return ((BarChart) this.chart).getBarData();
    }

    @Override
    public final float getXDistance(float x1, float y1, float x2, float y2) {
        return Math.abs(x1 - x2);
    }
}
