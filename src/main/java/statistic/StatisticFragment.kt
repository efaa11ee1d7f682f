package statistic

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.PageChangeCallback
import app.binding.BmiWeightAltBaseBinding
import app.bmi.BmiFragment
import app.ui2.BaseFragment
import app.utils.setOnClick
import app.weight.WeightFragment
import com.belvarex.bmicalculator.weighttracker.R

/**
 * The Statistic tab: a header with the BMI and weight titles over a pager of BmiFragment (page 0)
 * and WeightFragment (page 1). PageChangeCallback mode 3 restyles the header
 * when the page changes; a click on a title shows its page.
 */
class StatisticFragment : BaseFragment<StatisticViewModel, BmiWeightAltBaseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_statistic
    }

    override fun getViewModelClass(): Class<StatisticViewModel> {
        return StatisticViewModel::class.java
    }

    override fun initData() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) BmiFragment() else WeightFragment()
        }
        binding.viewPager.registerOnPageChangeCallback(PageChangeCallback(this, 3))
    }

    override fun initViews() {
        binding.llBmi.setOnClick { binding.viewPager.currentItem = 0 }
        binding.llWeight.setOnClick { binding.viewPager.currentItem = 1 }
    }
}
