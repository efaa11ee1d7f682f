/*
 * Contract that maps a touch point in pixels to a Highlight.
 */
package app.chart.highlight;

import com.github.mikephil.charting.highlight.Highlight;

public interface Highlighter {
    Highlight getHighlight(float xPx, float yPx);
}
