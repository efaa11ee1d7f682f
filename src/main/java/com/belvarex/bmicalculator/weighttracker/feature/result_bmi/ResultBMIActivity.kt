/*
 * Shows one BMI result passed in intent extras. initView copies the extras into the fields, loads
 * a native ad and the "inter_result_bmi" interstitial, styles the screen from bmiType and builds a
 * summary line. The three buttons go to ResultClickListener by index. deleteId controls where back
 * leads: -1 returns to a new MainActivity, and any other value only closes this screen. onResume
 * re-enables AppOpenManager's resume handling for this activity.
 */
package com.belvarex.bmicalculator.weighttracker.feature.result_bmi

import android.os.Bundle
import android.util.Log
import com.amazic.ads.service.AdmobApi
import com.amazic.ads.util.AppOpenManager
import com.google.firebase.analytics.FirebaseAnalytics
import app.binding.ResultBaseBinding
import app.promo.InterstitialManager
import app.ui2.BaseAdActivity
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.feature.main.MainActivity
import result.ResultBmiViewModel
import result.ResultClickListener
import stats.CalculateCounter
import app.utils.setOnClick

class ResultBMIActivity : BaseAdActivity<ResultBaseBinding, ResultBmiViewModel>() {
    /**
     * These fields start at neutral defaults and are overwritten from the extras in initView. A
     * deleteId of -1 is the value that makes back lead to MainActivity.
     */
    var age: Int = 0
    var height: Double = 0.0
    var weight: Double = 0.0
    var bmiType: Int = 0
    var bmiResult: Double = 0.0
    var genderText: String = ""
    var gender: String = ""
    var date: String = ""
    var heightType: String = ""
    var weightType: String = ""
    var deleteId = -1


    override fun getTargetClass(): Class<ResultBmiViewModel> {
        return ResultBmiViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_result_bmi
    }

    override fun initData() {
        // Indices 0, 1 and 3 go to ResultClickListener; no button here uses index 2.
        binding.closeIcon.setOnClick(ResultClickListener(this, 0))
        binding.recalculateLayout.setOnClick(ResultClickListener(this, 1))
        binding.discardLayout.setOnClick(ResultClickListener(this, 3))
    }

    override fun initView() {
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.logEvent("BMI_result_view", Bundle())

        loadNativeAd(
            this,
            this,
            binding.adsFrame,
            "native_result_bmi",
            AdmobApi.getInstance().getListIDByName("native_result_bmi"),
            R.layout.layout_native_btn_top,
            R.layout.shimmer_native_btn_top,
            R.layout.ads_native_meta_large
        )
        InterstitialManager.loadInterstitial(this, "inter_result_bmi")

        // If the extra is missing, toString on null gives the text "null". gender then matches no
        // branch below and genderText stays empty. The same applies to date and to both unit
        // strings.
        gender = intent.extras?.getString("gender").toString()
        // The !! calls throw if the intent carries no extras at all, so callers must always pass a
        // bundle.
        age = intent.extras!!.getInt("your age")
        date = intent.extras?.getString("date").toString()
        height = intent.extras!!.getDouble("your height")
        heightType = intent.extras?.getString("type height").toString()
        weight = intent.extras!!.getDouble("your weight")
        weightType = intent.extras?.getString("type weight").toString()
        bmiType = intent.extras!!.getInt("type bmi")
        bmiResult = intent.extras!!.getDouble("result bmi")
        // Bundle.getInt returns 0, not -1, for a missing key. A caller that omits "id delete"
        // therefore gets the close-only back behaviour.
        deleteId = intent.extras!!.getInt("id delete")

        Log.d("tetsumvay", "initView12: $deleteId")

        // Reads the rating state; the values are not used further
        if (deleteId == -1 && CalculateCounter.count == CalculateCounter.backCheck) {
            val sharedPreferences = getSharedPreferences("data", MODE_PRIVATE)
            sharedPreferences.edit()
            sharedPreferences.getBoolean("is_rated", false)
        }
        // Only the exact strings "Male", "Female" and "Others" are recognised. Any other value
        // leaves the gender part of the summary empty.
        when (gender) {
            "Male" -> {
                genderText = getString(R.string.male)
            }

            "Female" -> {
                genderText = getString(R.string.female)
            }

            "Others" -> {
                genderText = getString(R.string.other)
            }
        }
        // The Double is shown unrounded, for example 22.5 shows as "22.5", so any rounding must
        // happen before it goes into the intent.
        binding.numberText.setText(bmiResult.toString())

        // Types 1 to 8 run from very severely underweight to obese class 3. Each branch uses one
        // colour for the label text, the card background and the more-icon tint. A value outside 1
        // to 8 leaves the layout's default icon, text and colours.
        when (bmiType) {
            1 -> {
                binding.photoIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_result1))
                binding.resultText.setTextColor(resources.getColor(R.color.color_040195))
                binding.resultText.setText(resources.getString(R.string.result_Very_Severely_Underweight))
                binding.resultCard.setCardBackgroundColor(resources.getColor(R.color.color_040195))
                binding.moreIcon.setColorFilter(resources.getColor(R.color.color_040195))
                binding.moreIcon.setColorFilter(resources.getColor(R.color.color_040195))
            }

            2 -> {
                binding.photoIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_result2))
                binding.resultText.setTextColor(resources.getColor(R.color.color_2649FF))
                binding.resultText.setText(resources.getString(R.string.result_Severely_Underweight))
                binding.resultCard.setCardBackgroundColor(resources.getColor(R.color.color_2649FF))
                binding.moreIcon.setColorFilter(resources.getColor(R.color.color_2649FF))
            }

            3 -> {
                binding.photoIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_result3))
                binding.resultText.setTextColor(resources.getColor(R.color.color_4299FF))
                binding.resultText.setText(resources.getString(R.string.result_Underweight))
                binding.resultCard.setCardBackgroundColor(resources.getColor(R.color.color_4299FF))
                binding.moreIcon.setColorFilter(resources.getColor(R.color.color_4299FF))

            }

            4 -> {
                binding.photoIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_result4))
                binding.resultText.setTextColor(resources.getColor(R.color.color_26D797))
                binding.resultText.setText(resources.getString(R.string.result_Normal_Weight))
                binding.resultCard.setCardBackgroundColor(resources.getColor(R.color.color_26D797))
                binding.moreIcon.setColorFilter(resources.getColor(R.color.color_26D797))

            }

            5 -> {
                binding.photoIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_result5))
                binding.resultText.setTextColor(resources.getColor(R.color.color_F8D146))
                binding.resultText.setText(resources.getString(R.string.result_Overweight))
                binding.resultCard.setCardBackgroundColor(resources.getColor(R.color.color_F8D146))
                binding.moreIcon.setColorFilter(resources.getColor(R.color.color_F8D146))
            }

            6 -> {
                binding.photoIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_result6))
                binding.resultText.setTextColor(resources.getColor(R.color.color_FFA902))
                binding.resultText.setText(resources.getString(R.string.result_Obese_Class1))
                binding.resultCard.setCardBackgroundColor(resources.getColor(R.color.color_FFA902))
                binding.moreIcon.setColorFilter(resources.getColor(R.color.color_FFA902))

            }

            7 -> {
                binding.photoIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_result7))
                binding.resultText.setTextColor(resources.getColor(R.color.color_FF6565))
                binding.resultText.setText(resources.getString(R.string.result_Obese_Class2))
                binding.resultCard.setCardBackgroundColor(resources.getColor(R.color.color_FF6565))
                binding.moreIcon.setColorFilter(resources.getColor(R.color.color_FF6565))

            }

            8 -> {
                binding.photoIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_result8))
                binding.resultText.setTextColor(resources.getColor(R.color.color_D20000))
                binding.resultText.setText(resources.getString(R.string.result_Obese_Class3))
                binding.resultCard.setCardBackgroundColor(resources.getColor(R.color.color_D20000))
                binding.moreIcon.setColorFilter(resources.getColor(R.color.color_D20000))
            }
        }
        // Weight and height are joined directly to their unit strings. For example, weight 70.0
        // with "kg", height 175.0 with "cm", genderText "Male" and age 30 give "70.0kg | 175.0cm |
        // Male | 30 " followed by the years_old string.
        var information: String =
            weight.toString() + weightType + " | " + height + heightType + " | " + genderText + " | " + age + " " + getString(
                R.string.years_old
            )
        binding.informationText.setText(information)
    }

    /**
     * With deleteId of -1, MainActivity is opened before this screen finishes. Any other id only
     * finishes, returning to the previous screen in the back stack.
     */
    override fun onBackPressed() {
        if (deleteId == -1) {
            openActivity(MainActivity::class.java, null)
            finish()
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks this activity as one where AppOpenManager's resume handling may run again.
        AppOpenManager.getInstance().enableAppResumeWithActivity(ResultBMIActivity::class.java)
    }
}
