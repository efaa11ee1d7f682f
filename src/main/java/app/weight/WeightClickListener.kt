/*
 * Handles the weight fragment's click events and picks the action by mode. Mode 0 shows the weight
 * interstitial through InterstitialManager. Mode 1 redraws the owner's bar chart with the daily
 * values and dates. Any other mode uses the monthly series instead. Each mode ends by logging its
 * own Firebase analytics event, and the two chart modes also swap the highlighted background
 * between the daily and monthly tabs.
 */
package app.weight

import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvarex.bmicalculator.weighttracker.R
import app.promo.InterstitialManager
import app.datastore.Callback
import app.analytics.Analytics

class WeightClickListener(val owner: WeightFragment, val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (this.mode) {
            0 -> {
                // The analytics event is logged straight after this call returns, whatever the
                // interstitial does afterwards.
                InterstitialManager.showInterstitial(owner.requireContext(), "inter_weight", Callback(owner, 5))

                val instance = FirebaseAnalytics.getInstance(owner.requireContext())
                Analytics.logEvent(instance, "statistic_weight_calculate_click")
            }

            1 -> {
                owner.setupChart(owner.binding.barchartWeight, owner.weightValues, owner.dateLabels)
                owner.binding.tvDaily.setBackgroundDrawable(owner.resources.getDrawable(R.drawable.bg_daily))
                // Clearing the other tab's background keeps only one of the two tabs highlighted
                // at a time.
                owner.binding.tvMonthly.setBackgroundDrawable(null)

                val instance = FirebaseAnalytics.getInstance(owner.requireContext())
                Analytics.logEvent(instance, "statistic_weight_daily_click")
            }

            else -> {
                owner.setupChart(owner.binding.barchartWeight, owner.monthValues, owner.monthDates)
                owner.binding.tvMonthly.setBackgroundDrawable(owner.resources.getDrawable(R.drawable.bg_monthly))
                owner.binding.tvDaily.setBackgroundDrawable(null)

                val instance = FirebaseAnalytics.getInstance(owner.requireContext())
                Analytics.logEvent(instance, "statistic_weight_monthly_click")
            }
        }
    }
}
