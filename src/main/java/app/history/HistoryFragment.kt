/*
 * Hosts a two-page pager with two tap targets that switch between its pages. initViews wires each
 * target to a TabSwitchListener for page 0 or page 1. initData logs "history_view", builds the
 * adapter, attaches it to the pager and then registers a page change callback.
 */
package app.history

import android.os.Bundle
import androidx.viewpager2.adapter.PageChangeCallback
import app.binding.BmiWeightBaseBinding
import app.ui2.BaseFragment
import app.utils.AdVisibilityUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvarex.bmicalculator.weighttracker.R

class HistoryFragment : BaseFragment<HistoryViewModel, BmiWeightBaseBinding>() {
    /**
     * Assigned only in initData; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: HistoryPagerAdapter

    override fun getViewModelClass(): Class<HistoryViewModel> {
        return HistoryViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_history
    }

    override fun initViews() {
        AdVisibilityUtils.setOnClick(binding.llBmi, TabSwitchListener(this, 0))
        AdVisibilityUtils.setOnClick(binding.llWeight, TabSwitchListener(this, 1))
    }

    override fun initData() {
        FirebaseAnalytics.getInstance(requireContext()).a(Bundle(), "history_view")

        adapter = HistoryPagerAdapter(this, 0)
        binding.viewPager.setAdapter(adapter)
        // Registers a page change callback on the pager
        binding.viewPager.registerOnPageChangeCallback(PageChangeCallback(this, 2))
    }
}
