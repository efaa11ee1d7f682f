package app.datastore

import android.os.Bundle
import app.ui2.BaseFragment
import com.belvarex.bmicalculator.weighttracker.feature.add_weight.AddWeightFirstV2Activity
import com.belvarex.bmicalculator.weighttracker.feature.cal_bmi.CalBmiV2Activity

/**
 * A deferred action by kind. Kinds 4 and 5 are what the statistic pages run once the
 * interstitial before their empty-state button is done: 4 (BMI page, "calculate now") opens the
 * BMI calculator, 5 (weight page, "add now") opens the first-weight form in add mode.
 */
class Callback<T>(val owner: Any, val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        when (kind) {
            4 -> (owner as BaseFragment<*, *>).openActivity(CalBmiV2Activity::class.java, null)
            5 -> {
                val bundle = Bundle()
                bundle.putString("action first weight", "add weight")
                (owner as BaseFragment<*, *>).openActivity(AddWeightFirstV2Activity::class.java, bundle)
            }
            // Kind 8 is kotlinx-serialization's PolymorphicSerializer descriptor (app/serialization/PolymorphicSerializer.kt).
            8 -> return kotlinx.serialization.PolymorphicSerializer(
                (owner as app.serialization.PolymorphicSerializer).baseClass as kotlin.reflect.KClass<Any>).descriptor as T
        }
        return Unit as T
    }
}
