package app.chart

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * The statistic charts' bar-selection listener (WeightFragment names it ChartValueListener). A
 * picked bar only stays highlighted; nothing else reacts to it.
 */
class ChartValueSelectedListener : OnChartValueSelectedListener {
    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {}

    override fun onNothingSelected() {}
}
