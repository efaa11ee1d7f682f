// Stand-in for the MPAndroidChart chart library (com.github.mikephil.charting), which no registry serves here.
// The bar chart view: keeps the settings and data the app gives it and draws plain bars (one rectangle per entry,
// in its data set's colour); nothing else (no labels, no touch handling).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Transformer;

public class BarChart extends Chart {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Transformer leftTransformer = new Transformer();
    private final Transformer rightTransformer = new Transformer();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean pinchZoom = true;
    private boolean drawBarShadow;
    private boolean drawGridBackground;
    private int gridBackgroundColor = 0xFFF0F0F0;
    private boolean scaleYEnabled = true;
    private boolean fitBars;
    private float visibleXRangeMaximum = Float.NaN;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public BarData getBarData() {
        return getData();
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    /** At most this many x units show at once. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    public float getVisibleXRangeMaximum() {
        return visibleXRangeMaximum;
    }

    /** The value-to-pixel map of axis 1 (left) or 2 (right), as last drawn. */
    public Transformer getTransformer(int axis) {
        prepareTransformers();
        // The axis is an int here, 2 for right and any other value for left, where MPAndroidChart
        // takes an AxisDependency.
        return axis == 2 ? rightTransformer : leftTransformer;
    }

    private void prepareTransformers() {
        BarData data = getData();
        float dataMinX = 0f;
        float dataMaxX = 0f;
        float dataMaxY = 0f;
        boolean any = false;
        if (data != null) {
            for (BarDataSet set : data.getDataSets()) {
                for (BarEntry entry : set.getEntries()) {
                    dataMinX = any ? Math.min(dataMinX, entry.x) : entry.x;
                    dataMaxX = any ? Math.max(dataMaxX, entry.x) : entry.x;
                    dataMaxY = Math.max(dataMaxY, entry.getY());
                    any = true;
                }
            }
        }
        // The x range is always padded by 0.5 each side, and fitBars is never read; MPAndroidChart
        // pads by half a bar only with fit bars on. For example, bars at x 0 to 3 on a 400 px view
        // give -0.5 to 3.5 at 100 px per unit, so a 0.85 bar at x 0 covers pixels 7.5 to 92.5.
        float minX = Float.isNaN(getXAxis().getAxisMinimum()) ? dataMinX - 0.5f : getXAxis().getAxisMinimum();
        float maxX = Float.isNaN(getXAxis().getAxisMaximum()) ? dataMaxX + 0.5f : getXAxis().getAxisMaximum();
        if (!Float.isNaN(visibleXRangeMaximum) && visibleXRangeMaximum > 0f) {
            maxX = Math.min(maxX, minX + visibleXRangeMaximum);
        }
        if (maxX <= minX) {
            maxX = minX + 1f;
        }
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? axisLeft.getMinWidth() : 0f);
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + getExtraTopOffset();
        float bottom = getHeight() - getPaddingBottom() - getExtraBottomOffset();
        float scaleX = (right - left) / (maxX - minX);
        setAxis(leftTransformer, axisLeft, dataMaxY, scaleX, left - minX * scaleX, top, bottom);
        setAxis(rightTransformer, axisRight, dataMaxY, scaleX, left - minX * scaleX, top, bottom);
    }

    private static void setAxis(Transformer transformer, YAxis axis, float dataMaxY, float scaleX, float offsetX,
                                float top, float bottom) {
        // Unless fixed, y runs from 0 up to the largest value with no space on top, where
        // MPAndroidChart adds 10 percent above by default.
        float minY = Float.isNaN(axis.getAxisMinimum()) ? 0f : axis.getAxisMinimum();
        float maxY = Float.isNaN(axis.getAxisMaximum()) ? dataMaxY : axis.getAxisMaximum();
        if (maxY <= minY) {
            maxY = minY + 1f;
        }
        float scaleY = -(bottom - top) / (maxY - minY);
        transformer.set(scaleX, offsetX, scaleY, bottom - minY * scaleY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        prepareTransformers();
        // This fills the whole view, where MPAndroidChart fills only the content area.
        if (drawGridBackground) {
            canvas.drawColor(gridBackgroundColor);
        }
        BarData data = getData();
        if (data == null) {
            return;
        }
        float[] corners = new float[4];
        for (BarDataSet set : data.getDataSets()) {
            if (!set.visible) {
                continue;
            }
            Transformer transformer = set.axis == 2 ? rightTransformer : leftTransformer;
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry entry = set.getEntries().get(i);
                corners[0] = entry.x - data.getBarWidth() / 2f;
                corners[1] = entry.getY();
                corners[2] = entry.x + data.getBarWidth() / 2f;
                corners[3] = 0f;
                transformer.pointValuesToPixel(corners);
                paint.setColor(set.getColor(i));
                canvas.drawRect(corners[0], Math.min(corners[1], corners[3]), corners[2],
                        Math.max(corners[1], corners[3]), paint);
            }
        }
    }
}
