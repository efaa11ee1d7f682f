/*
 * Holds the colors, paints and path used to draw shadows; the constructor copies the ambient color
 * into its paint and sets up a dithered fill paint that the edge paint starts from.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import graphics.ColorUtils;

public final class ShadowRenderer {
    public static final int[] INNER_COLORS = new int[3];
    public static final float[] INNER_BOUNDS = {0.0F, 0.5F, 1.0F};
    public static final int[] OUTER_COLORS = new int[4];
    public static final float[] OUTER_BOUNDS = {0.0F, 0.0F, 0.5F, 1.0F};

    public int ambientColor = ColorUtils.withAlpha(-16777216, 68);

    public final Paint edgePaint;

    public int penumbraColor = ColorUtils.withAlpha(-16777216, 20);

    public final Path path = new Path();
    public final Paint fillPaint;
    public final Paint transparentPaint = new Paint();
    public final Paint ambientPaint = new Paint();
    public int umbraColor = ColorUtils.withAlpha(-16777216, 0);

    public ShadowRenderer() {
        ambientPaint.setColor(ambientColor);
        transparentPaint.setColor(Color.TRANSPARENT);
        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        // The Paint copy takes fillPaint's settings at this point, so later changes to fillPaint
        // do not reach edgePaint.
        edgePaint = new Paint(fillPaint);
    }
}
