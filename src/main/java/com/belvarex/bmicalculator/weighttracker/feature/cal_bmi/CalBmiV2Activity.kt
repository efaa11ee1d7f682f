/*
 * BMI input screen: it collects gender, age, height in cm or inches and weight in kg or pounds,
 * shows a date, and unlocks Calculate only when the three number fields pass InputChecks. initView
 * loads the ads and, when the edit extra is set, refills the form from intent extras, then shows
 * either the passed date or today's. initData hands every click and text event to the handler
 * classes in app.bmi2, each built with this activity and an integer code. initDataInline holds an
 * in-class set of the same listeners, which validate fields, convert inches and pounds to metric
 * and launch ResultBMIActivity. Across those listeners, counter is the shared open/closed flag of
 * the three dropdown panels, unitFlag carries the height unit to Calculate, and lastInput lets the
 * height and weight fields undo a rejected edit.
 */
package com.belvarex.bmicalculator.weighttracker.feature.cal_bmi

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ui2.BaseAdActivity
import calbmi.CalBmiViewModel
import app.bmi2.BmiClickListener
import app.bmi2.BmiTextWatcher
import app.bmi2.CalBmiClickHandler
import app.ui.TextChangeListener
import com.belvarex.bmicalculator.weighttracker.feature.result_bmi.ResultBMIActivity
import kotlin.jvm.internal.Ref
import com.amazic.ads.service.AdmobApi
import com.amazic.ads.util.AdsConsentManager
import com.google.firebase.analytics.FirebaseAnalytics
import app.common.InputChecks
import com.belvarex.bmicalculator.weighttracker.R
import app.binding.BmiBinding
import app.utils.setOnClick
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Typed on BmiBinding and CalBmiViewModel through BaseAdActivity; the public vars hold the form
 * state that the listeners and the edit-mode extras read and write.
 */
class CalBmiV2Activity : BaseAdActivity<BmiBinding, CalBmiViewModel>() {
    var genderSelected = false
    var weightSelected = false
    /**
     * Filled from the "your height" extra in edit mode; Calculate reads the field text, not this
     * value.
     */
    var height = 0.0
    companion object {
        const val zeroValue = 0
    }

    /**
     * In initDataInline, false means centimetres and true means inches; the two height-unit
     * choices set it and Calculate reads it to convert.
     */
    var genderFlag: Boolean = false
    var weight = 0.0
    var age = 0
    var isEditMode: Boolean = false
    private var calendar:Calendar?=null
    var unitFlag:Boolean=false
    /**
     * One toggle for all three dropdown rows: 1 after any panel opens, 0 after any closes or a
     * choice is picked. Because the rows share it, tapping a second row's arrow while a panel is
     * open runs that row's close branch and sets it back to 0.
     */
    var counter = 0
    var hint = ""
    var gender = ""
    var date = ""
    /**
     * Defaults for a new entry; edit mode overwrites both from the "type height" and "type weight"
     * extras and shows them in tvType1 and tvType2.
     */
    var heightUnit = "cm"
    var weightUnit = "kg"
    var pendingValue: String = ""

    var ageText = ""
    /**
     * English month names keep the shown date the same whatever the device locale is.
     */
    private val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH)
    private var dateText = ""


    /**
     * Supplies the view-model class matching the base activity's second type argument.
     */
    override fun getTargetClass(): Class<*> {
        return CalBmiViewModel::class.java
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_calculate_bmi
    }


    override fun initView() {
        // Interstitials are preloaded only when the stored consent result is true; the native ad
        // below is requested either way.
        val consented = AdsConsentManager.getConsentResult(this)
        if (consented) {
            AdmobApi.getInstance().loadInterAll(this)
        }
        FirebaseAnalytics.getInstance(this).a(Bundle(), "BMI_view")
        // The same placement name is used to look up the ID list and is passed to loadNativeAd,
        // along with the layouts for the ad, its shimmer placeholder and a large variant.
        val listID = AdmobApi.getInstance().getListIDByName("native_calculate_bmi")
        loadNativeAd(
            this, this, binding.frAds,
            "native_calculate_bmi",
            listID,
            R.layout.layout_native_btn_top,
            R.layout.shimmer_native_btn_top,
            R.layout.ads_native_meta_large
        )

        // Runs on every layout pass, so the ad slot follows the keyboard as it opens and closes;
        // if the root has no insets yet, the comparison with true gives false and the ad stays
        // visible.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            // Hide the native ad while the soft keyboard is shown
            val keyboardVisible = ViewCompat.getRootWindowInsets(binding.root)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true
            binding.frAds.visibility = if (keyboardVisible) View.GONE else View.VISIBLE
        }

        // Defaults to false when there are no extras or no such key, so a plain launch skips the
        // whole prefill block.
        isEditMode = intent.extras?.getBoolean("is edit bmi")?: false
        if (isEditMode){
            // A missing string extra turns into the text "null" here, because toString is called
            // on the nullable result.
            gender = intent.extras?.getString("gender").toString()
            // The extras cannot be null inside this block, since isEditMode was read from them;
            // getInt and getDouble give 0 for a missing key.
            age = intent.extras!!.getInt("your age")
            date = intent.extras?.getString("date").toString()
            height = intent.extras!!.getDouble("your height")
            heightUnit = intent.extras?.getString("type height").toString()
            weight = intent.extras!!.getDouble("your weight")
            weightUnit = intent.extras?.getString("type weight").toString()

            // The raw extra shows first; the three known keys below replace it with the localized
            // label and icon, and any other value keeps the raw text and the current icon.
            binding.tvType.text = intent.extras?.getString("gender").toString()
            when(gender){
                "Male" ->{
                    binding.iconGender.setImageDrawable(resources.getDrawable(R.drawable.ic_male))
                    binding.tvType.text = getString(R.string.male)
                }
                "Female" ->{
                    binding.iconGender.setImageDrawable(resources.getDrawable(R.drawable.ic_female))
                    binding.tvType.text = getString(R.string.female)
                }
                "Others" ->{
                    binding.iconGender.setImageDrawable(resources.getDrawable(R.drawable.ic_other))
                    binding.tvType.text = getString(R.string.other)
                }
            }
            // Double.toString puts a fractional part on the filled fields, so a stored height of
            // 170 appears as "170.0".
            binding.etAge.setText(age.toString())
            binding.etHeight.setText(height.toString())
            binding.etWeight.setText(weight.toString())
            binding.tvType1.text = heightUnit
            binding.tvType2.text = weightUnit
            // Nine InputChecks calls, three per field; if any returns true, Calculate is dimmed to
            // 0.3 alpha and made unclickable, otherwise it is fully opaque and clickable.
            if (InputChecks.hasText(binding.etAge,"") || InputChecks.hasText(binding.etHeight,"") || InputChecks.hasText(
                    binding.etWeight,"") ||
                InputChecks.startsWithSeparator(binding.etAge) || InputChecks.startsWithSeparator(binding.etHeight) || InputChecks.startsWithSeparator(
                    binding.etWeight) ||
                InputChecks.endsWithSeparatorOrIsNoNumber(binding.etAge) || InputChecks.endsWithSeparatorOrIsNoNumber(binding.etHeight) || InputChecks.endsWithSeparatorOrIsNoNumber(
                    binding.etWeight)
            ){
                binding.llCalculate.alpha = 0.3f
                binding.llCalculate.isClickable = false
            }
            else{
                binding.llCalculate.alpha = 1f
                binding.llCalculate.isClickable = true
            }
        }


        // A new entry shows today's date, formatted as "MMM d, yyyy" with English month names.
        // Calculate stores and passes on the date shown in tvDate.
        if (date==""){
            // Only an empty date gets today's date; in edit mode the passed date, whatever its
            // text, is shown as given.
            calendar = Calendar.getInstance()
            calendar?.get(Calendar.DAY_OF_YEAR)
            val formattedDate = dateFormat.format(calendar?.time)
            dateText = formattedDate
            binding.tvDate.text = dateText
        }else{
            binding.tvDate.text = date
        }



    }

    /**
     * Hides the keyboard and then collapses every dropdown panel through resetSelectionStyles.
     */
    fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocusedView = currentFocus

        // Setting the soft-input mode first asks the window to keep the keyboard hidden, even when
        // no view has focus and the token passed on the next line is null.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        imm.hideSoftInputFromWindow(currentFocusedView?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

        // Clear focus selection
        resetSelectionStyles()
    }

    /**
     * Returns all three rows to their closed look: panels gone, arrows back to ic_more, the gender
     * row on its default background and the height and weight rows with none. The shared counter
     * is left unchanged.
     */
    fun resetSelectionStyles() {
        // Clear gender selection
        binding.llGenderUnselect.visibility = View.GONE
        binding.llGenderUnselect1.visibility = View.GONE
        binding.llGenderUnselect2.visibility = View.GONE
        binding.ivResultGender.setImageDrawable(resources.getDrawable(R.drawable.ic_more))
        binding.rlResultGender.background = resources.getDrawable(R.drawable.bg_gender_df)

        // Clear height selection
        binding.ivResultHeight.setImageDrawable(resources.getDrawable(R.drawable.ic_more))
        binding.rlResultHeight.background=null

        // Clear weight selection
        binding.ivResultWeight.setImageDrawable(resources.getDrawable(R.drawable.ic_more))
        binding.rlResultWeight.background=null

    }


    /**
     * Wires the form to app.bmi2's handlers, the fuller version of the calculator: range checks,
     * the stored record and the result's extras. The inline version below stays, unused.
     */
    override fun initData() {
        // Each of the fifteen views gets its own integer code, 0 through 14, each used once,
        // together with this activity.
        binding.ivResultGender.setOnClick(CalBmiClickHandler(this, 9))
        binding.rlResultGender.setOnClick(CalBmiClickHandler(this, 10))
        binding.rlUnselectGender.setOnClick(CalBmiClickHandler(this, 11))
        binding.rlUnselectGender1.setOnClick(CalBmiClickHandler(this, 12))
        binding.rlUnselectGender2.setOnClick(CalBmiClickHandler(this, 13))
        binding.ivResultHeight.setOnClick(CalBmiClickHandler(this, 0))
        binding.rlResultHeight.setOnClick(CalBmiClickHandler(this, 14))
        binding.rlUnselectHeight.setOnClick(CalBmiClickHandler(this, 1))
        binding.rlUnselectHeight2.setOnClick(CalBmiClickHandler(this, 2))
        binding.ivResultWeight.setOnClick(CalBmiClickHandler(this, 3))
        binding.rlResultWeight.setOnClick(CalBmiClickHandler(this, 4))
        binding.rlUnselectWeight.setOnClick(CalBmiClickHandler(this, 5))
        binding.rlUnselectWeight2.setOnClick(CalBmiClickHandler(this, 6))
        binding.llCalculate.setOnClick(CalBmiClickHandler(this, 7))
        // setOnClick made it clickable: it starts as initView's checks left it (dimmed = disabled).
        binding.llCalculate.isClickable = binding.llCalculate.alpha == 1f
        binding.ivBack.setOnClick(CalBmiClickHandler(this, 8))
        // One holder object is shared by the height and weight watchers, so both read and write
        // the same remembered text.
        val lastText = Ref.ObjectRef<String>()
        binding.etYourHeight.addTextChangedListener(BmiTextWatcher(lastText, this, 0))
        binding.etYourWeight.addTextChangedListener(BmiTextWatcher(lastText, this, 1))
        // The age field uses a different listener class, with code 3.
        binding.etYourAge.addTextChangedListener(TextChangeListener(this, 3))
        // The three root containers get one click listener class each, with codes 0, 1 and 2.
        binding.root.setOnClickListener(BmiClickListener(this, 0))
        binding.root2.setOnClickListener(BmiClickListener(this, 1))
        binding.root3.setOnClickListener(BmiClickListener(this, 2))
    }

    fun initDataInline() {
        binding.rlSelectDate.setOnClick { }

        // The keyboard is hidden before finish so it does not stay open over the previous screen.
        binding.ivBack.setOnClick{
            hideKeyboard()
            finish()
        }
        // The counter value chooses the branch: at 0 the gender panel opens and the row turns
        // orange (the icon background is tinted with a MULTIPLY filter), otherwise the panel
        // closes and the row goes back to black.
        binding.ivResultGender.setOnClick{
            if (counter==0){
                binding.llGenderUnselect.visibility = View.VISIBLE
                binding.iconGender.background.setColorFilter(ContextCompat.getColor(this, R.color.orange), PorterDuff.Mode.MULTIPLY);
                binding.tvText1.setTextColor(resources.getColor(R.color.orange))
                binding.ivResultGender.setImageDrawable(resources.getDrawable(R.drawable.ic_more_selected))
                binding.rlResultGender.background = resources.getDrawable(R.drawable.bg_gender_selected)
                counter = 1
            }else{
                binding.llGenderUnselect.visibility = View.GONE
                binding.tvText1.setTextColor(resources.getColor(R.color.black))
                binding.ivResultGender.setImageDrawable(resources.getDrawable(R.drawable.ic_more))
                binding.rlResultGender.background = resources.getDrawable(R.drawable.bg_gender_df)
                counter = 0
            }
        }
        // The whole row forwards its taps to the arrow, so both take the same open/close path.
        binding.rlResultGender.setOnClick {
            binding.ivResultGender.performClick()
        }
        // gender keeps the English key that initView's when matches, while tvType shows the
        // localized label; Calculate sends tvType's text as the gender extra.
        binding.rlUnselectGender.setOnClick{
            binding.tvType.text = getString(R.string.female)
            binding.iconGender.setImageDrawable(resources.getDrawable(R.drawable.ic_female))
            gender = "Female"
            binding.tvGender.text = gender
            binding.llGenderUnselect.visibility = View.GONE
            binding.tvText1.setTextColor(resources.getColor(R.color.black))
            binding.ivResultGender.setImageDrawable(resources.getDrawable(R.drawable.ic_more))
            binding.rlResultGender.background = resources.getDrawable(R.drawable.bg_gender_df)
            counter = 0
        }
        binding.rlUnselectGender1.setOnClick{
            binding.tvType.text = getString(R.string.male)
            binding.iconGender.setImageDrawable(resources.getDrawable(R.drawable.ic_male))
            gender = "Male"
            binding.tvGender.text = gender
            binding.llGenderUnselect.visibility = View.GONE
            binding.tvText1.setTextColor(resources.getColor(R.color.black))
            binding.ivResultGender.setImageDrawable(resources.getDrawable(R.drawable.ic_more))
            binding.rlResultGender.background = resources.getDrawable(R.drawable.bg_gender_df)
            counter = 0
        }
        binding.rlUnselectGender2.setOnClick{
            binding.tvType.text = getString(R.string.other)
            binding.iconGender.setImageDrawable(resources.getDrawable(R.drawable.ic_other))
            gender = "Others"
            binding.tvGender.text = gender
            binding.llGenderUnselect.visibility = View.GONE
            binding.tvText1.setTextColor(resources.getColor(R.color.black))
            binding.ivResultGender.setImageDrawable(resources.getDrawable(R.drawable.ic_more))
            binding.rlResultGender.background = resources.getDrawable(R.drawable.bg_gender_df)
            counter = 0

        }

        binding.ivSelectDate.setOnClick { }

        // Same toggle as the gender arrow, but for the height-unit panel; on close the row
        // background is cleared rather than reset to the gender default.
        binding.ivResultHeight.setOnClick{
            if (counter==0){
                binding.llGenderUnselect1.visibility = View.VISIBLE
                binding.iconMeasurement.background.setColorFilter(ContextCompat.getColor(this, R.color.orange), PorterDuff.Mode.MULTIPLY);
                binding.textMeasurement.setTextColor(resources.getColor(R.color.orange))
                binding.ivResultHeight.setImageDrawable(resources.getDrawable(R.drawable.ic_more_selected))
                binding.rlResultHeight.background = resources.getDrawable(R.drawable.bg_gender_selected)
                counter = 1
            }
            else{
                binding.llGenderUnselect1.visibility = View.GONE
                binding.textMeasurement.setTextColor(resources.getColor(R.color.black))
                binding.ivResultHeight.setImageDrawable(resources.getDrawable(R.drawable.ic_more))
                binding.rlResultHeight.background = null
                counter = 0
            }
        }
        binding.rlResultHeight.setOnClick {
            binding.ivResultHeight.performClick()
        }
        binding.etAge.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // An empty age field shows the "your age" label in black and hides tvGender; any text
            // switches to the orange "age" label, shows tvGender and clears the hint.
            override fun afterTextChanged(s: Editable?) {
                if (binding.etAge.text.toString().isEmpty()) {
                    binding.tvText1.text = getString(R.string.your_age)
                    binding.tvText1.setTextColor(resources.getColor(R.color.black))
                    binding.tvGender.visibility = View.GONE
                    binding.llBottomGender.setBackgroundResource(R.drawable.bg_bottom_input)
                    binding.etAge.hint = getString(R.string.your_age)
                } else {
                    binding.tvGender.visibility = View.VISIBLE
                    binding.llBottomGender.setBackgroundResource(R.drawable.bg_bottom_input_selected)
                    binding.tvText1.text = getString(R.string.age)
                    binding.tvText1.setTextColor(resources.getColor(R.color.orange))
                    binding.etAge.hint = ""
                }
                // This is the negated form of initView's test: Calculate is enabled only when all
                // nine checks return false.
                if (!InputChecks.hasText(binding.etAge,"")&&!InputChecks.hasText(binding.etHeight,"")&&
                    !InputChecks.hasText(binding.etWeight,"")&&
                    !InputChecks.startsWithSeparator(binding.etAge)&&!InputChecks.startsWithSeparator(binding.etHeight)&&
                    !InputChecks.startsWithSeparator(binding.etWeight)&&
                    !InputChecks.endsWithSeparatorOrIsNoNumber(binding.etAge)&&!InputChecks.endsWithSeparatorOrIsNoNumber(binding.etHeight)&&
                    !InputChecks.endsWithSeparatorOrIsNoNumber(binding.etWeight))
                {
                    binding.llCalculate.alpha = 1f
                    binding.llCalculate.isClickable = true
                }
                else{
                    binding.llCalculate.alpha = 0.3f
                    binding.llCalculate.isClickable = false
                }

            }
        })


        // Last accepted text of the height or weight field
        var lastInput = ""
        binding.etHeight.addTextChangedListener(object : TextWatcher {
            // Saves the text from before the edit so afterTextChanged can put it back.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                lastInput = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only one decimal separator is accepted
                if (s.toString().count { it == '.' || it == ',' } > 1) {
                    val restored = lastInput
                    binding.etHeight.setText(restored)
                    binding.etHeight.setSelection(restored.length)
                    return
                }
                if (!InputChecks.hasText(binding.etAge,"")&&!InputChecks.hasText(binding.etHeight,"")&&
                    !InputChecks.hasText(binding.etWeight,"")&&
                    !InputChecks.startsWithSeparator(binding.etAge)&&!InputChecks.startsWithSeparator(binding.etHeight)&&
                    !InputChecks.startsWithSeparator(binding.etWeight)&&
                    !InputChecks.endsWithSeparatorOrIsNoNumber(binding.etAge)&&!InputChecks.endsWithSeparatorOrIsNoNumber(binding.etHeight)&&
                    !InputChecks.endsWithSeparatorOrIsNoNumber(binding.etWeight))
                {
                    binding.llCalculate.alpha = 1f
                    binding.llCalculate.isClickable = true
                }
                else{
                    binding.llCalculate.alpha = 0.3f
                    binding.llCalculate.isClickable = false
                }
            }
        })

        // The centimetre choice sets the unit label, unitFlag and heightUnit together, then closes
        // the panel and resets counter.
        binding.rlUnselectHeight.setOnClick{
            binding.llGenderUnselect1.visibility = View.GONE
            binding.textMeasurement.setTextColor(resources.getColor(R.color.black))
            binding.tvType1.text = getString(R.string.cm)
            unitFlag = false
            heightUnit = "cm"
            binding.tvHeightUnit.text = binding.tvType1.text.toString()
            binding.ivResultHeight.setImageDrawable(resources.getDrawable(R.drawable.ic_more))
            binding.rlResultHeight.background = null
            counter = 0
        }
        // Inch choice; unitFlag = true makes Calculate multiply the entered height by 2.54.
        binding.rlUnselectHeight2.setOnClick{
            binding.llGenderUnselect1.visibility = View.GONE
            binding.textMeasurement.setTextColor(resources.getColor(R.color.black))
            binding.tvType1.text = getString(R.string.inch)
            unitFlag = true
            heightUnit = "in"
            binding.tvHeightUnit.text = binding.tvType1.text.toString()
            binding.ivResultHeight.setImageDrawable(resources.getDrawable(R.drawable.ic_more))
            binding.rlResultHeight.background = null
            counter = 0
        }

        // Same one-separator rule as the height field; both watchers write the single lastInput,
        // so it always holds the text from before the latest edit to either field.
        binding.etWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                lastInput = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only one decimal separator is accepted
                if (s.toString().count { it == '.' || it == ',' } > 1) {
                    val restored = lastInput
                    binding.etWeight.setText(restored)
                    binding.etWeight.setSelection(restored.length)
                    return
                }
                if (!InputChecks.hasText(binding.etAge,"")&&!InputChecks.hasText(binding.etHeight,"")&&
                    !InputChecks.hasText(binding.etWeight,"")&&
                    !InputChecks.startsWithSeparator(binding.etAge)&&!InputChecks.startsWithSeparator(binding.etHeight)&&
                    !InputChecks.startsWithSeparator(binding.etWeight)&&
                    !InputChecks.endsWithSeparatorOrIsNoNumber(binding.etAge)&&!InputChecks.endsWithSeparatorOrIsNoNumber(binding.etHeight)&&
                    !InputChecks.endsWithSeparatorOrIsNoNumber(binding.etWeight))
                {
                    binding.llCalculate.alpha = 1f
                    binding.llCalculate.isClickable = true
                }
                else{
                    binding.llCalculate.alpha = 0.3f
                    binding.llCalculate.isClickable = false
                }
            }
        })

        // Weight-panel toggle; it shares counter with the gender and height rows.
        binding.ivResultWeight.setOnClick{
            if (counter==0){
                binding.llGenderUnselect2.visibility = View.VISIBLE
                binding.tvText2.setTextColor(resources.getColor(R.color.orange))
                binding.tvWeight.setTextColor(resources.getColor(R.color.orange))
                binding.iconWeight.background.setColorFilter(ContextCompat.getColor(this, R.color.orange), PorterDuff.Mode.MULTIPLY);
                binding.ivResultWeight.setImageDrawable(resources.getDrawable(R.drawable.ic_more_selected))
                binding.rlResultWeight.background = resources.getDrawable(R.drawable.bg_gender_selected)
                counter = 1
            }
            else{
                binding.llGenderUnselect2.visibility = View.GONE
                binding.ivResultWeight.setImageDrawable(resources.getDrawable(R.drawable.ic_more))
                binding.tvText2.setTextColor(resources.getColor(R.color.black))
                binding.tvWeight.setTextColor(resources.getColor(R.color.black))
                binding.rlResultWeight.background = null
                counter = 0
            }
        }
        binding.rlResultWeight.setOnClick {
            binding.ivResultWeight.performClick()
        }

        // The weight choices set no flag: Calculate compares tvWeightUnit's text with the kg
        // string to decide whether to convert.
        binding.rlUnselectWeight.setOnClick {
            binding.llGenderUnselect2.visibility = View.GONE
            binding.tvText2.setTextColor(resources.getColor(R.color.black))
            binding.tvType2.text = getString(R.string.kg)
            binding.tvWeightUnit.text = binding.tvType2.text.toString()
            binding.ivResultWeight.setImageDrawable(resources.getDrawable(R.drawable.ic_more))
            binding.rlResultWeight.background = null
            counter = 0
        }
        binding.rlUnselectWeight2.setOnClick {
            binding.llGenderUnselect2.visibility = View.GONE
            binding.tvText2.setTextColor(resources.getColor(R.color.black))
            binding.tvType2.text = getString(R.string.lb)
            binding.tvWeightUnit.text = binding.tvType2.text.toString()
            binding.ivResultWeight.setImageDrawable(resources.getDrawable(R.drawable.ic_more))
            binding.rlResultWeight.background = null
            counter = 0
        }

        // A tap on the background outside the fields hides the keyboard and collapses the panels.
        binding.root.setOnClickListener {
            hideKeyboard()
        }

        // Tapping the unit label only opens the panel, never closes it, and sets counter to 1 so
        // the next arrow tap closes it.
        binding.tvWeightUnit.setOnClickListener {
            binding.llGenderUnselect2.visibility = View.VISIBLE
            binding.ivResultWeight.setImageDrawable(resources.getDrawable(R.drawable.ic_more_selected))
            binding.tvText2.setTextColor(resources.getColor(R.color.orange))
            binding.tvWeight.setTextColor(resources.getColor(R.color.orange))
            binding.iconWeight.background.setColorFilter(ContextCompat.getColor(this, R.color.orange), PorterDuff.Mode.MULTIPLY);
            binding.rlResultWeight.background = resources.getDrawable(R.drawable.bg_gender_selected)
            counter = 1
        }

        binding.tvHeightUnit.setOnClickListener {
            binding.llGenderUnselect1.visibility = View.VISIBLE
            binding.ivResultHeight.setImageDrawable(resources.getDrawable(R.drawable.ic_more_selected))
            binding.rlResultHeight.background = resources.getDrawable(R.drawable.bg_gender_selected)
            binding.iconMeasurement.background.setColorFilter(ContextCompat.getColor(this, R.color.orange), PorterDuff.Mode.MULTIPLY);
            binding.textMeasurement.setTextColor(resources.getColor(R.color.orange))
            counter = 1
        }

        binding.llCalculate.setOnClick {
            val intent = Intent(this, ResultBMIActivity::class.java)
            // This passes the date field, which is empty for a new entry, not the text shown in
            // tvDate.
            intent.putExtra("date",date)
            intent.putExtra("gender", binding.tvType.text.toString())
            intent.putExtra("your age", binding.etAge.text.toString().toInt())
            // "cur date" uses a zero-padded day and no comma, unlike the "MMM d, yyyy" form in
            // tvDate.
            intent.putExtra("cur date", SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH).format(
                Calendar.getInstance().time))

            if (!unitFlag){
                // A comma becomes a dot before parsing, so "172,5" is read as 172.5.
                val height = binding.etHeight.text.toString().replace(",",".").toDouble()

                intent.putExtra("your height", height)
                intent.putExtra("type height", "cm")
            }
            else{
                // The value sent is always in centimetres, and "type height" records the unit that
                // was entered: 70 in becomes 70 × 2.54 = 177.8.
                val height = binding.etHeight.text.toString().replace(",",".").toDouble()*2.54
                intent.putExtra("your height", height)
                intent.putExtra("type height", "in")
            }

            // The unit is taken from the label text, so anything other than the kg string counts
            // as pounds.
            if (binding.tvWeightUnit.text.toString() == getString(R.string.kg)){
                val weight = binding.etWeight.text.toString().replace(",",".").toDouble()
                intent.putExtra("your weight", weight)
                intent.putExtra("type weight", "kg")
            }
            else{
                // Pounds are sent as kilograms, with "lb" kept as the entered unit: 150 lb ×
                // 0.45359237 = 68.0388555.
                val weight = binding.etWeight.text.toString().replace(",",".").toDouble()*0.45359237
                intent.putExtra("your weight", weight)
                intent.putExtra("type weight", "lb")
            }

            // The edit flag is passed through, so the result screen can tell an edited entry from
            // a new one.
            intent.putExtra("is edit bmi", isEditMode)

            FirebaseAnalytics.getInstance(this).a(Bundle(), "BMI_start_calculate")
            startActivity(intent)
        }
        // setOnClick made it clickable: it starts as initView's checks left it (dimmed = disabled).
        binding.llCalculate.isClickable = binding.llCalculate.alpha == 1f
    }
}
