/*
 * Turns a touch point in pixels into the nearest chart Highlight. getHighlight converts the touch
 * x into a data x value, collects a Highlight for each matching entry in every visible data set,
 * then picks the axis whose entries lie closest to the touch in y and, on that axis, the entry
 * nearest by getXDistance within the chart's maximum highlight distance. The highlights list is a
 * field shared across calls and cleared at the start of each, so it only reflects the latest
 * touch. Subclasses change the data source and the distance measure.
 */
package app.chart.highlight;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;

public class ChartHighlighter implements Highlighter {
    public final Chart chart;
    public final ArrayList highlights = new ArrayList<>();

    public ChartHighlighter(Chart chart) {
        this.chart = chart;
    }

    /**
     * Returns the smallest y gap between yPx and any highlight on the given axis, or
     * Float.MAX_VALUE when none is on it; highlights at yPx 100 and 140 with a touch at 130 give
     * 10.
     */
    public static float minDistance(ArrayList highlights, float yPx, int axis) {
        float min = Float.MAX_VALUE;

        for (int i = 0; i < highlights.size(); ++i) {
            Highlight highlight = (Highlight) highlights.get(i);
            if (highlight.axis == axis) {
                float distance = Math.abs(highlight.yPx - yPx);

                if (distance < min) {
                    min = distance;
                }
            }
        }

        return min;
    }

    public BarData getChartData() {
        return this.chart.getData();
    }

    @Override
    public Highlight getHighlight(float xPx, float yPx) {
        Transformer transformer = ((BarChart) this.chart).getTransformer(1);
        MPPointD pt = (MPPointD) MPPointD.pool.get();
        pt.x = 0.0;
        pt.y = 0.0;
        transformer.getValuesByTouchPoint(xPx, yPx, pt);
        float xValue = (float) pt.x;
        MPPointD.recycle(pt);
        ArrayList allHighlights = this.highlights;
        allHighlights.clear();
        ChartData data = this.getChartData();
        ChartInterface chart = this.chart;
        if (data != null) {
            int dataSetCount = data.getDataSetCount();

            for (int dataSetIndex = 0; dataSetIndex < dataSetCount; ++dataSetIndex) {
                DataSet dataSet = (DataSet) data.getDataSetByIndex(dataSetIndex);
                if (dataSet.visible) {
                    ArrayList dataSetHighlights = new ArrayList<>();
                    // With no entry at exactly this x, falls back to every entry sharing the x of
                    // the closest one, so a touch between points still selects something.
                    ArrayList entries = dataSet.getEntriesForXValue(xValue);
                    if (entries.size() == 0) {
                        Entry closest = dataSet.getEntryForXValue(xValue, Float.NaN);
                        if (closest != null) {
                            entries = dataSet.getEntriesForXValue(closest.x);
                        }
                    }

                    if (entries.size() != 0) {
                        for (Entry entry : (ArrayList<Entry>) entries) {
                            int axis = dataSet.axis;
                            Transformer axisTransformer = ((BarChart) chart).getTransformer(axis);
                            float entryX = entry.x;
                            float entryY = entry.getY();
                            // Convert the entry's values to pixel coordinates
                            float[] buffer = axisTransformer.valuePointBuffer;
                            buffer[0] = entryX;
                            buffer[1] = entryY;
                            axisTransformer.pointValuesToPixel(buffer);
                            double pixelX = buffer[0];
                            float pixelY = buffer[1];
                            MPPointD pixel = (MPPointD) MPPointD.pool.get();
                            pixel.x = pixelX;
                            pixel.y = pixelY;
                            dataSetHighlights.add(new Highlight(entry.x, entry.getY(), (float) pixel.x, (float) pixel.y, dataSetIndex, dataSet.axis));
                        }
                    }

                    allHighlights.addAll(dataSetHighlights);
                }
            }
        }

        if (this.highlights.isEmpty()) {
            return null;
        } else {
            // Pick the axis whose highlights lie closest to the touch in y
            int axis = 1;
            // On equal distances axis 2 is chosen; when only axis 1 has highlights, axis 2's
            // distance is Float.MAX_VALUE and axis 1 wins.
            if (!(minDistance(this.highlights, yPx, 1) < minDistance(this.highlights, yPx, 2))) {
                axis = 2;
            }

            Highlight closestHighlight = null;
            // Distances must be strictly below the chart's limit, so null can be returned even
            // with candidates, and on equal distances the earlier highlight stays.
            float maxDistance = chart.getMaxHighlightDistance();

            for (int i = 0; i < this.highlights.size(); ++i) {
                Highlight highlight = (Highlight) this.highlights.get(i);
                if (highlight.axis == axis) {
                    float distance = getXDistance(xPx, yPx, highlight.xPx, highlight.yPx);
                    if (distance < maxDistance) {
                        closestHighlight = highlight;
                        maxDistance = distance;
                    }
                }
            }

            return closestHighlight;
        }
    }

    /**
     * The default measure is the straight-line pixel distance; points three across and four down
     * are 5 apart.
     */
    public float getXDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }
}
