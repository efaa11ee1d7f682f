package aboutbmi

import app.binding.BmiCategoryBinding
import app.ui2.BaseFragment
import com.belvarex.bmicalculator.weighttracker.R

/** The About BMI tab: the static table of the eight BMI categories (fragment_about_bmi). */
class AboutBmiFragment : BaseFragment<AboutBmiViewModel, BmiCategoryBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_about_bmi
    }

    override fun getViewModelClass(): Class<AboutBmiViewModel> {
        return AboutBmiViewModel::class.java
    }

    override fun initData() {}

    override fun initViews() {}
}
