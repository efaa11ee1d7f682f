package app.utils

import android.content.Context
import android.view.View
import com.belvarex.bmicalculator.weighttracker.R
import java.util.Locale

/**
 * View helpers the screens share (showing and hiding views, click wiring).
 */
object AdVisibilityUtils {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Any?) {
        view.setOnClickListener { action(it) }
    }

    // ---- The BMI and weight maths (bmi helper): every screen's conversions and BMI rules, once. ----

    /** Kilograms in one pound. */
    const val KG_PER_LB = 0.45359237

    /** Centimetres in one inch (the forms' second length unit, "ft_in"). */
    const val CM_PER_INCH = 2.54

    /** BMI = kg / m², rounded to one decimal as every screen shows it. */
    @JvmStatic
    fun calculateBmi(weightKg: Double, heightCm: Double): Double {
        val heightM = heightCm / 100.0
        return roundValue(weightKg / (heightM * heightM))
    }

    /** The category 1..8 of a BMI (1 most underweight, 8 obese class III), bounds half-open. */
    @JvmStatic
    fun getBmiCategory(bmi: Double): Int = when {
        bmi < 16.0 -> 1
        bmi < 17.0 -> 2
        bmi < 18.5 -> 3
        bmi < 25.0 -> 4
        bmi < 30.0 -> 5
        bmi < 35.0 -> 6
        bmi < 40.0 -> 7
        else -> 8
    }

    /** A weight given in [fromUnit] (kg or lb), in kg. */
    @JvmStatic
    fun convertWeight(context: Context?, fromUnit: String?, value: Double): Double =
        if (isPound(context, fromUnit)) value * KG_PER_LB else value

    /** A weight given in [fromUnit] (kg or lb), in lb. */
    @JvmStatic
    fun convertWeightLb(context: Context?, fromUnit: String?, value: Double): Double =
        if (isPound(context, fromUnit)) value else value / KG_PER_LB

    /** A length given in [fromUnit] (cm or in), in cm. */
    @JvmStatic
    fun convertHeight(context: Context?, fromUnit: String?, value: Double): Double =
        if (isInch(context, fromUnit)) value * CM_PER_INCH else value

    /** Unit switch of a form: [value] is in the other weight unit, the result in [toUnit]. */
    @JvmStatic
    fun convertWeightTo(context: Context?, toUnit: String?, value: Double): Double =
        if (isPound(context, toUnit)) value / KG_PER_LB else value * KG_PER_LB

    /** Unit switch of a form: [value] is in the other length unit, the result in [toUnit]. */
    @JvmStatic
    fun convertLength(context: Context?, toUnit: String?, value: Double): Double =
        if (isInch(context, toUnit)) value / CM_PER_INCH else value * CM_PER_INCH

    /** Rounded to one decimal, as the forms show converted values. */
    @JvmStatic
    fun roundValue(value: Double): Double = Math.round(value * 10.0) / 10.0

    /** A difference with one decimal, e.g. 1.5 or -1.5. */
    @JvmStatic
    fun formatDelta(value: Double): String = String.format(Locale.US, "%.1f", value)

    private fun isPound(context: Context?, unit: String?): Boolean =
        isUnit(context, unit, R.string.lb, "lb", "lbs")

    private fun isInch(context: Context?, unit: String?): Boolean =
        isUnit(context, unit, R.string.ft_in, "in", "inch", "ft-in", "ft_in") ||
            isUnit(context, unit, R.string.inch)

    /** Units are stored as the labels the forms show; a label or a plain unit code both match. */
    private fun isUnit(context: Context?, unit: String?, label: Int, vararg codes: String): Boolean {
        val text = unit?.trim() ?: return false
        if (codes.any { it.equals(text, ignoreCase = true) }) return true
        return context != null && context.getString(label).equals(text, ignoreCase = true)
    }
}

fun View.show() = AdVisibilityUtils.show(this)

fun View.hide() = AdVisibilityUtils.hide(this)

fun View.setOnClick(action: (View) -> Any?) = AdVisibilityUtils.setOnClick(this, action)
