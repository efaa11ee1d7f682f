/*
 * Draws its text centered with a two-color linear gradient shader, along the direction held in
 * angle. setGradientColors stores the colors and builds the shader only when the view already has
 * a measured size. Otherwise onDraw builds the shader on the first draw and caches it in gradient.
 * onDraw does not call the superclass, so the text is drawn here as one centered line through the
 * view's own paint.
 */
package com.belvarex.bmicalculator.weighttracker.utils.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import gradient.GradientDirection

class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    /**
     * This is the view's own paint object, so the shader set in onDraw stays on it between draws.
     */
    private val textPaint: TextPaint? = paint
    /**
     * Both colors start at 0, which is fully transparent. A draw before setGradientColors
     * therefore renders invisible text.
     */
    private var startColor = 0
    private var endColor = 0
    private var gradient: LinearGradient? = null
    /**
     * This is fixed at START_TO_END, so both setGradientColors and onDraw take the horizontal
     * branch.
     */
    val angle: GradientDirection =
        GradientDirection.START_TO_END
    private var colorsForMeasure = intArrayOf()
    private var colors = intArrayOf()

    /**
     * The gradient uses the measured size at call time, and onDraw builds one only when none
     * exists. Before the view is measured none is built here, so onDraw builds it from the
     * measured size. A gradient set here is kept even if the view is resized later.
     */
    fun setGradientColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor

        // Create a new LinearGradient instance
        gradient = if (measuredWidth == 0 || measuredHeight == 0) null else when (angle) {
            GradientDirection.START_TO_END -> LinearGradient(
                0f, 0f, measuredWidth.toFloat(), 0f,
                intArrayOf(startColor, endColor), null, Shader.TileMode.CLAMP
            )
            else -> LinearGradient(
                0f, 0f, 0f, measuredHeight.toFloat(),
                intArrayOf(startColor, endColor), null, Shader.TileMode.CLAMP
            )
        }

        // Calls the onDraw() method to redraw the custom text view
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val maxWith = measuredWidth.toFloat()
        // The vertical gradient ends at height / 1.4, for example 70 for a height of 98. The end
        // color is reached above the bottom and is clamped below that point.
        val maxHeight = (measuredHeight.toFloat() / 1.4).toFloat()
        var textWidth = 0f
        // These arrays are rebuilt on every draw, but they are read only when gradient is null. A
        // cached gradient keeps its old colors until setGradientColors replaces it.
        colorsForMeasure = intArrayOf(startColor, endColor)
        colors = intArrayOf(startColor, endColor)
        when (angle) {
            GradientDirection.START_TO_END -> {
                if (gradient == null)
                    gradient = LinearGradient(
                        0f, 0f, maxWith, 0f,
                        colorsForMeasure, null, Shader.TileMode.CLAMP
                    )
                textPaint?.setShader(gradient)
                textWidth = textPaint?.measureText(this.text.toString()) ?: 0f
                // With a null paint the method returns here, and nothing is drawn at all.
                val textHeight = textPaint?.fontMetrics ?: return
                val textSize = textPaint?.fontMetrics?.let {
                    it.bottom - it.top
                } ?: 0f
                // x centers the measured text width. The baseline (height + (bottom - top)) / 2 -
                // bottom centers the line box. For example, with height 100, top -30 and bottom 8,
                // the baseline is (100 + 38) / 2 - 8 = 61, so the box spans 31 to 69.
                canvas.drawText(
                    this.text.toString(),
                    (canvas.width - textWidth) / 2f,
                    (canvas.height + textSize) / 2f - textHeight.bottom,
                    textPaint!!
                )
            }

            else -> {
                if (gradient == null)
                    gradient = LinearGradient(
                        0f, 0f, 0f, maxHeight,
                        colors, null, Shader.TileMode.CLAMP
                    )
                textPaint?.setShader(gradient)
                textWidth = textPaint?.measureText(this.text.toString()) ?: 0f
                val textHeight = textPaint?.fontMetrics ?: return
                val textSize = textPaint?.fontMetrics?.let {
                    it.bottom - it.top
                } ?: 0f
                canvas.drawText(
                    this.text.toString(),
                    (canvas.width - textWidth) / 2f,
                    (canvas.height + textSize) / 2f - textHeight.bottom,
                    textPaint!!
                )
            }
        }
    }

}
