/*
 * Row click handler for the BMI history: logs an analytics event, recomputes the BMI and its
 * category from the record's height and weight after unit conversion, and opens ResultBMIActivity
 * with the record's fields in a Bundle.
 */
package app.history2

import app.analytics.Analytics
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvarex.bmicalculator.weighttracker.feature.result_bmi.ResultBMIActivity
import model.BmiRecord
import app.utils.AdVisibilityUtils

/**
 * Implementing Function2 lets an instance be passed where the adapter expects a (BmiRecord, Int)
 * callback; the position argument is not used.
 */
class HistoryBmiLambda(private val fragment: HistoryBmiFragment,
                    private val recycler: RecyclerView) : Function2<BmiRecord, Int, Unit> {
    override fun invoke(record: BmiRecord, position: Int) {
        // requireContext throws if the fragment is not attached when the click arrives.
        val context = fragment.requireContext()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        Analytics.logEvent(firebaseAnalytics, "history_BMI_item_click")
        val rvContext = recycler.context

        val type = record.heightType
        val height = record.height
        val heightInMeters = AdVisibilityUtils.convertHeight(rvContext, type, height)
        val rvContext2 = recycler.context

        val weightType = record.weightType
        val weight = record.weight
        val weightInKg = AdVisibilityUtils.convertWeight(rvContext2, weightType, weight)
        // The BMI uses the converted values, while the bundle below still carries the raw height
        // and weight together with their unit types.
        val bmi = AdVisibilityUtils.calculateBmi(weightInKg, heightInMeters)
        val bmiType = AdVisibilityUtils.getBmiCategory(bmi)
        val bundle = Bundle()
        bundle.putString("gender", record.gender)
        bundle.putInt("your age", record.age)
        bundle.putString("date", record.date)
        bundle.putDouble("your height", record.height)
        bundle.putDouble("your weight", record.weight)
        bundle.putString("type height", record.heightType)
        bundle.putString("type weight", record.weightType)
        bundle.putInt("type bmi", bmiType)
        bundle.putDouble("result bmi", bmi)
        bundle.putInt("id delete", record.id)//id of the item to delete

        fragment.openActivity(ResultBMIActivity::class.java, bundle)
    }
}
