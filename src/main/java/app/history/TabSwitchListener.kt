/*
 * Click handler that moves the fragment's pager to a page and logs a matching event through
 * Analytics.logEvent.
 */
package app.history

import android.view.View
import app.analytics.Analytics
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Lambda

class TabSwitchListener(
    val fragment: HistoryFragment,
    val tab: Int
) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(p1: View) {
        switchTabAndLog(p1)
    }

    fun switchTabAndLog(view: View) {
        // Only tab 0 selects page 0 and logs "history_BMI_click". Any other value, such as 1 or 7,
        // selects page 1 and logs "history_weight_click".
        when (tab) {
            0 -> {
                fragment.binding.viewPager.setCurrentItem(0)
                Analytics.logEvent(
                    FirebaseAnalytics.getInstance(fragment.requireContext()),
                    "history_BMI_click"
                )
            }

            else -> {
                fragment.binding.viewPager.setCurrentItem(1)
                Analytics.logEvent(
                    FirebaseAnalytics.getInstance(fragment.requireContext()),
                    "history_weight_click"
                )
            }
        }
    }
}
