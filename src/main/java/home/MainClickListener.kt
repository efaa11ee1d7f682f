/*
 * One listener instance serves each bottom-menu item, and index says which item it is. Indexes 0
 * to 3 each show their fragment and highlight that tab. Any other index, negative ones included,
 * opens the add-data bottom sheet instead of switching tabs.
 */
package home

import android.view.View
import app.history.HistoryFragment
import app.utils.show
import aboutbmi.AboutBmiFragment
import bratetia.ui.AddDataBottomSheet
import com.belvarex.bmicalculator.weighttracker.feature.main.MainActivity
import settings.SettingsFragment
import statistic.StatisticFragment

/**
 * The bottom menu of MainActivity: 0 Statistic, 1 History, 2 About BMI, 3 Settings show that tab
 * (fragment, then label, then icon, then the tab's indicator, as MainActivity's helpers require);
 * 4 opens the add-data sheet.
 */
class MainClickListener(val activity: MainActivity, val index: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        val menu = activity.binding.menu
        when (index) {
            0 -> {
                activity.showFragment(StatisticFragment::class)
                // resetTabLabels and resetTabIcons receive the chosen tab's own views. The same
                // four steps repeat in each branch with that tab's views, so a new tab needs all
                // four.
                activity.resetTabLabels(menu.tvStatistic)
                activity.resetTabIcons(menu.ivStatistic)
                menu.vwStatistic.show()
            }

            1 -> {
                activity.showFragment(HistoryFragment::class)
                activity.resetTabLabels(menu.tvHistory)
                activity.resetTabIcons(menu.ivHistory)
                menu.vwHistory.show()
            }

            2 -> {
                activity.showFragment(AboutBmiFragment::class)
                activity.resetTabLabels(menu.tvAboutBmi)
                activity.resetTabIcons(menu.ivAboutBmi)
                menu.vwAboutBmi.show()
            }

            3 -> {
                activity.showFragment(SettingsFragment::class)
                activity.resetTabLabels(menu.tvSettings)
                activity.resetTabIcons(menu.ivSettings)
                menu.vwSettings.show()
            }

            else -> {
                // The sheet opens over the screen; this branch leaves the current tab and its
                // highlight unchanged.
                AddDataBottomSheet(activity).show(activity.supportFragmentManager, "AddDataBottomSheet")
            }
        }
    }
}
