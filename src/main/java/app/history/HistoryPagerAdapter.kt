package app.history

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.history2.HistoryBmiFragment
import historyweight.HistoryWeightFragment

/**
 * The pages of the History tab: 0 = BMI history, 1 = weight history. The pages are children of
 * [fragment], so they go when the tab is replaced.
 */
class HistoryPagerAdapter(fragment: Fragment, val mode: Int) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) HistoryBmiFragment() else HistoryWeightFragment()
}
