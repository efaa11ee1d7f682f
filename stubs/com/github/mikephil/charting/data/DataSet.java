// Stand-in for the MPAndroidChart chart library (com.github.mikephil.charting), which no registry serves here.
// A labelled list of entries with the look the app gives them (bar colours, value colours, formatter, text size,
// typeface); it keeps all of them so a test can read what the app computed. visible/axis are read by the app's
// highlighters (axis 1 = left, 2 = right).
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class DataSet<T extends Entry> {
    public boolean visible = true;
    public int axis = 1;
    private final List<T> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private final List<Integer> valueColors = new ArrayList<>();
    private ValueFormatter valueFormatter;
    private float valueTextSize = 17f;
    private Typeface valueTypeface;

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(0xFF8CEAFF);
        valueColors.add(0xFF000000);
    }

    public List<T> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    /** The entries whose x equals xValue. */
    public ArrayList<T> getEntriesForXValue(float xValue) {
        ArrayList<T> found = new ArrayList<>();
        for (T entry : entries) {
            if (entry.x == xValue) {
                found.add(entry);
            }
        }
        return found;
    }

    /** The entry closest to xValue (then to closestToY, unless it is NaN), or null when there is none. */
    public T getEntryForXValue(float xValue, float closestToY) {
        T best = null;
        for (T entry : entries) {
            if (best == null || Math.abs(entry.x - xValue) < Math.abs(best.x - xValue)
                    || (entry.x == best.x && !Float.isNaN(closestToY)
                    && Math.abs(entry.getY() - closestToY) < Math.abs(best.getY() - closestToY))) {
                best = entry;
            }
        }
        return best;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** The colour of the bar at index i (the colours repeat). */
    public int getColor(int i) {
        return colors == null || colors.isEmpty() ? 0xFF8CEAFF : colors.get(i % colors.size());
    }

    public List<Integer> getValueColors() {
        return valueColors;
    }

    public int getValueTextColor() {
        return valueColors.isEmpty() ? 0xFF000000 : valueColors.get(0);
    }

    public void setValueTextColor(int color) {
        valueColors.clear();
        valueColors.add(color);
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    public void setValueTypeface(Typeface valueTypeface) {
        this.valueTypeface = valueTypeface;
    }
}
