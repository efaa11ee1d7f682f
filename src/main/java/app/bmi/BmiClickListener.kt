/*
 * Handles three kinds of click on the BMI screen, chosen by pos, which is fixed at construction.
 * pos 0 logs a calculate event and asks InterstitialManager to show the "inter_bmi" interstitial,
 * passing a Callback built from the fragment with code 4. pos 1 redraws the fragment's bar chart
 * with recordValues and recordDates, and any other pos redraws it with monthlyValues and
 * monthlyDates. Each of those two highlights its own tab, clears the other tab's background and
 * logs a matching analytics event. Because the class is a (View) -> Unit, an instance can be
 * passed wherever a Kotlin click lambda is expected.
 */
package app.bmi

import android.content.Context
import android.view.View
import app.analytics.Analytics
import app.binding.BmiBinding2
import app.datastore.Callback
import app.promo.InterstitialManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvarex.bmicalculator.weighttracker.R

class BmiClickListener(
    val bmiFragment: BmiFragment,
    val pos: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        onClick(view)
    }

    fun onClick(v: View?) {
        // Any pos other than 0 or 1, such as 2 or -1, falls through to the monthly branch.
        when (pos) {
            0 -> {
                val playerId =
                    FirebaseAnalytics.getInstance(bmiFragment.requireContext())
                Analytics.logEvent(
                    playerId,
                    "statistic_BMI_calculate_click"
                )
                val intersLoaded = InterstitialManager.loadedInterstitials
                val context: Context = bmiFragment.requireContext()
                InterstitialManager.showInterstitial(
                    context,
                    "inter_bmi",
                    Callback(
                        bmiFragment, 4
                    )
                )
            }

            1 -> {

                // The binding is cast to BmiBinding2 on each access, so the fragment's binding
                // must be that type or the cast throws ClassCastException.
                val chart = (bmiFragment.binding as BmiBinding2).barchartBmi
                bmiFragment.configureChart(chart, bmiFragment.recordValues, bmiFragment.recordDates)
                (bmiFragment.binding as BmiBinding2).tvDaily.setBackgroundDrawable(
                    bmiFragment.resources.getDrawable(
                        R.drawable.bg_daily
                    )
                )
                (bmiFragment.binding as BmiBinding2).tvMonthly.setBackgroundDrawable(null)
                val playerId2 = FirebaseAnalytics.getInstance(bmiFragment.requireContext())
                Analytics.logEvent(
                    playerId2,
                    "statistic_BMI_daily_click"
                )
            }

            else -> {
                val chart2 = (bmiFragment.binding as BmiBinding2).barchartBmi
                bmiFragment.configureChart(chart2, bmiFragment.monthlyValues, bmiFragment.monthlyDates)
                (bmiFragment.binding as BmiBinding2).tvMonthly.setBackgroundDrawable(
                    bmiFragment.resources.getDrawable(
                        R.drawable.bg_monthly
                    )
                )
                (bmiFragment.binding as BmiBinding2).tvDaily.setBackgroundDrawable(null)
                val playerId3 = FirebaseAnalytics.getInstance(bmiFragment.requireContext())
                Analytics.logEvent(
                    playerId3,
                    "statistic_BMI_monthly_click"
                )
            }
        }
    }
}
