package app.bmi

import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Locale

/** The label over each bar of the BMI chart: the BMI with one decimal, e.g. "22.9". */
class BmiValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return String.format(Locale.ENGLISH, "%.1f", value)
    }
}
