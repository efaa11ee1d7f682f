/*
 * Shows the first weight entry form, either empty for a new entry or prefilled from the database's
 * checked weight record, along with a native ad and a date label. initView fills the fields and
 * sets the add button's enabled look once. initData then attaches click handlers, shared listener
 * objects and text watchers, and each of them receives this activity. Unit choices, parsed numbers
 * and flags live in public fields on the activity. hideKeyboard closes the soft keyboard and then
 * calls resetIcons to collapse every option panel.
 */
package com.belvarex.bmicalculator.weighttracker.feature.add_weight

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import app.common.InputChecks
import com.belvarex.bmicalculator.weighttracker.room_database.DatabaseProvider

import com.amazic.ads.service.AdmobApi
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvarex.bmicalculator.weighttracker.R

import app.addweight.listeners.AddWeightClickHandler
import app.addweight.listeners.AddWeightFirstClickListener
import app.addweight.listeners.AddWeightFirstTextWatcher
import addweight.AddWeightResultActivity
import app.addweight.listeners.KeyboardAdsListener
import app.ui2.BaseAdActivity
import app.binding.AddWeightFirstBinding
import model.WeightRecord
import app.utils.setOnClick as setOnSingleClick
import app.utils.show as visible

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddWeightFirstV2Activity : BaseAdActivity<AddWeightFirstBinding, AddWeightResultActivity>() {

    /**
     * Loaded only in the prefill branch of initView, and stays null when the action extra is "add
     * weight".
     */
    var weightRecord: WeightRecord? = null
    var dateSelected = false
    var dateText: String = ""
    /**
     * Formats with English month abbreviations whatever the device locale, so the date label has
     * the same form on every device.
     */
    val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH)
    var todayText = ""
    var heightUnit: String = ""
    var heightText: String = ""
    var weightUnit: String = ""
    var startWeightText: String = ""
    var heightUnit2: String = ""
    var targetText: String = ""
    var weightUnit2: String = ""
    var goalText: String = ""
    var actionText: String = ""
    /**
     * Set to the current moment in initView; its formatted value becomes todayText.
     */
    var selectedDate: Calendar? = null
    var startWeight = 0.0
    var startHeight = 0.0
    var heightValue = 0.0
    var targetWeight = 0.0
    var goalWeight = 0.0
    var thirdValue = 0.0
    var heightUnitChanged = false
    var weightUnitChanged = false
    var targetWeightChanged = false



    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Result screen class handed to the base activity; it matches the second type argument.
     */
    override fun getTargetClass(): Class<*> = AddWeightResultActivity::class.java
    override fun getLayoutId(): Int = R.layout.activity_add_weight_first

    override fun initView() {
        FirebaseAnalytics.getInstance(this).a(Bundle(), "weight_view")

        // The same key string is used both to look up the ad unit IDs and as the key passed to
        // loadNativeAd.
        val ids = AdmobApi.getInstance().getListIDByName("native_weight_bmi")
        loadNativeAd(
            activity = this,
            context = this,
            frameLayout = binding.frAds,
            key = "native_weight_bmi",
            adIds = ids,
            layoutCustomNative = R.layout.layout_native_btn_top,
            layoutShimmer = R.layout.shimmer_native_btn_top,
            layoutNativeBig = R.layout.ads_native_meta_large
        )

        // Observes every layout pass of the root view. The 0 here distinguishes this screen from
        // AddWeightV2Activity, which passes 1.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(KeyboardAdsListener(this, 0))

        selectedDate = Calendar.getInstance()
        selectedDate?.get(Calendar.DAY_OF_YEAR)
        // The pattern gives an abbreviated English month, the day without zero padding and a
        // four-digit year. In the prefill branch this label is overwritten by the record's
        // dateText.
        todayText = dateFormat.format(selectedDate?.time)
        binding.tvDate.text = todayText

        val intent = intent
        // toString turns a missing bundle or key into the text "null", so any launch without
        // exactly "add weight" takes the prefill branch.
        actionText = intent.extras?.getString("action first weight").toString()
        if (actionText == "add weight"){
            binding.ivSelectDate.visibility = View.GONE
            binding.frAds.visibility = View.VISIBLE
        }else{
            // In the prefill branch both the ad frame and the date icon are hidden; the date icon
            // is hidden in both branches.
            binding.frAds.visibility = View.GONE
            binding.ivSelectDate.visibility = View.GONE
            // This branch needs the DAO to return a record, because each read that follows uses !!
            // on it.
            weightRecord = DatabaseProvider.getDatabase(this)?.weightRecordDao()?.checkedWeight
            dateText = weightRecord!!.dateText
            // The record's height goes into startWeight and edtHeight, and measurement2 goes into
            // targetWeight and edtMeasurement2. Keep these pairs together when changing the record
            // model.
            startWeight = weightRecord!!.height
            startHeight = weightRecord!!.startHeight
            heightValue = weightRecord!!.heightValue
            targetWeight = weightRecord!!.measurement2
            goalWeight = weightRecord!!.goalWeight
            thirdValue = weightRecord!!.thirdValue
            heightUnit = weightRecord!!.heightType
            weightUnit = weightRecord!!.weightUnit
            heightUnit2 = weightRecord!!.heightUnit2
            weightUnit2 = weightRecord!!.weightUnit2

            binding.tvDate.text = dateText
            binding.edtHeight.setText(startWeight.toString())
            binding.tvHeightUnit.text = heightUnit.toString()
            // Exactly one icon of each unit pair is visible: the first when the stored unit equals
            // the Cm string resource, otherwise the second. A blank or unknown unit therefore
            // shows the second icon.
            if (heightUnit == getString(R.string.Cm)) {
                binding.ivUnselectHeight.visible()
                binding.ivUnselectHeight2.visibility = View.INVISIBLE
            } else {
                binding.ivUnselectHeight2.visible()
                binding.ivUnselectHeight.visibility = View.INVISIBLE
            }
            if (heightUnit2 == getString(R.string.Cm)) {
                binding.ivUnselectHeight3.visible()
                binding.ivUnselectHeight4.visibility = View.INVISIBLE
            } else {
                binding.ivUnselectHeight4.visible()
                binding.ivUnselectHeight3.visibility = View.INVISIBLE
            }
            binding.edtStartHeight.setText(startHeight.toString())
            binding.tvWeightUnit.text = weightUnit.toString()
            if (weightUnit == getString(R.string.kg)) {
                binding.ivUnselectWeight.visible()
                binding.ivUnselectWeight2.visibility = View.INVISIBLE
            } else {
                binding.ivUnselectWeight2.visible()
                binding.ivUnselectWeight.visibility = View.INVISIBLE
            }
            if (weightUnit2 == getString(R.string.kg)) {
                binding.ivUnselectWeight3.visible()
                binding.ivUnselectWeight4.visibility = View.INVISIBLE
            } else {
                binding.ivUnselectWeight4.visible()
                binding.ivUnselectWeight3.visibility = View.INVISIBLE
            }
            // Optional values appear only when positive, so 0.0 leaves the field empty. A stored
            // 72.5 shows as "72.5" and a stored 70 shows as "70.0".
            if (heightValue > 0) {
                binding.edtHeightValue.setText(heightValue.toString())
            }
            if (targetWeight > 0) {
                binding.edtMeasurement2.setText(targetWeight.toString())
            }
            if (goalWeight > 0) {
                binding.edtGoalWeight.setText(goalWeight.toString())
            }
            binding.tvMeasureUnit.text = heightUnit2.toString()
            // Unlike the optional fields, thirdValue and startHeight are always written, so a zero
            // shows as "0.0".
            binding.edtThirdValue.setText(thirdValue.toString())
            binding.tvWeightUnit2.text = weightUnit2.toString()
        }

        // Evaluated once on the initial field contents. If any check is true, the button is dimmed
        // to 0.3 alpha and made unclickable. edtHeight is tested only by the two separator checks,
        // not by hasText.
        if (InputChecks.hasText(binding.edtStartHeight, "") || InputChecks.hasText(binding.edtThirdValue, "")
            || InputChecks.startsWithSeparator(binding.edtHeight) || InputChecks.startsWithSeparator(binding.edtStartHeight) || InputChecks.startsWithSeparator(binding.edtThirdValue)
            || InputChecks.endsWithSeparatorOrIsNoNumber(binding.edtHeight) || InputChecks.endsWithSeparatorOrIsNoNumber(binding.edtStartHeight) || InputChecks.endsWithSeparatorOrIsNoNumber(binding.edtThirdValue)) {
            binding.llAddWeight.alpha = 0.3f
            binding.llAddWeight.isClickable = false
        } else {
            // Đủ điều kiện -> bật nút
            binding.llAddWeight.alpha = 1f
            binding.llAddWeight.isClickable = true
        }

    }

    fun hideKeyboard() {
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // currentFocus can be null, in which case a null token is passed to
        // hideSoftInputFromWindow.
        var view = currentFocus
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        // Closing the keyboard also collapses any open unit panel through resetIcons.
        resetIcons()
    }


    override fun initData() {
        // The shared handler class is built with a distinct integer per view. Indices 0 to 17 are
        // each used once, and the date icon gets an empty action.
        binding.ivBack.setOnSingleClick(AddWeightClickHandler(this, 10))
        binding.ivSelectDate.setOnSingleClick{}
        binding.ivResultHeight.setOnSingleClick(AddWeightClickHandler(this, 14))
        binding.layoutResultHeight.setOnSingleClick(AddWeightClickHandler(this, 15))
        binding.rlUnselectHeight.setOnSingleClick(AddWeightClickHandler(this, 16))
        binding.rlUnselectHeight2.setOnSingleClick(AddWeightClickHandler(this, 17))
        // Plain click listeners on the root and the two click areas use a separate listener class
        // with indices 0 to 2.
        binding.root.setOnClickListener(AddWeightFirstClickListener(this, 0))
        binding.clickArea.setOnClickListener(AddWeightFirstClickListener(this, 1))
        binding.clickArea2.setOnClickListener(AddWeightFirstClickListener(this, 2))
        binding.ivStartWeight.setOnSingleClick(AddWeightClickHandler(this, 0))
        binding.rlStartWeight.setOnSingleClick(AddWeightClickHandler(this, 1))
        binding.rlUnselectWeight.setOnSingleClick(AddWeightClickHandler(this, 2))
        binding.rlUnselectWeight2.setOnSingleClick(AddWeightClickHandler(this, 3))
        binding.ivResultHeight2.setOnSingleClick(AddWeightClickHandler(this, 4))
        binding.rlResultHeight.setOnSingleClick(AddWeightClickHandler(this, 5))
        binding.rlUnselectHeight3.setOnSingleClick(AddWeightClickHandler(this, 6))
        binding.rlUnselectHeight4.setOnSingleClick(AddWeightClickHandler(this, 7))
        binding.ivTargetWeight.setOnSingleClick(AddWeightClickHandler(this, 8))
        binding.rlTargetWeight.setOnSingleClick(AddWeightClickHandler(this, 9))
        binding.rlUnselectWeight3.setOnSingleClick(AddWeightClickHandler(this, 11))
        binding.rlUnselectWeight4.setOnSingleClick(AddWeightClickHandler(this, 12))
        binding.llAddWeight.setOnSingleClick(AddWeightClickHandler(this, 13))
        // Watchers on the three numeric fields, indexed 0 to 2 in the order edtHeight,
        // edtStartHeight, edtThirdValue.
        binding.edtHeight.addTextChangedListener(AddWeightFirstTextWatcher(this, 0))
        binding.edtStartHeight.addTextChangedListener(AddWeightFirstTextWatcher(this, 1))
        binding.edtThirdValue.addTextChangedListener(AddWeightFirstTextWatcher(this, 2))
    }

    /**
     * Collapses all four option panels and returns each of the four toggles to the ic_more icon
     * with no background highlight, whichever panel was open.
     */
    fun resetIcons() {
        binding.layoutOptions.visibility = View.GONE
        binding.layoutOptions3.visibility = View.GONE
        binding.layoutOptions2.visibility = View.GONE
        binding.layoutOptions4.visibility = View.GONE
        binding.ivResultHeight2.setImageDrawable(resources.getDrawable(R.drawable.ic_more))
        binding.rlResultHeight.setBackgroundDrawable(null)
        binding.ivResultHeight.setImageDrawable(resources.getDrawable(R.drawable.ic_more))
        binding.layoutResultHeight.setBackgroundDrawable(null)
        binding.ivStartWeight.setImageDrawable(resources.getDrawable(R.drawable.ic_more))
        binding.rlStartWeight.setBackgroundDrawable(null)
        binding.ivTargetWeight.setImageDrawable(resources.getDrawable(R.drawable.ic_more))
        binding.rlTargetWeight.setBackgroundDrawable(null)
    }
}
