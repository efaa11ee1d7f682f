/*
 * Shows an empty add-weight form with today's date, a native ad and fixed cm and kg units.
 * initView sets the date label and starts the add button disabled. initData wires two listener
 * classes and one text watcher, each given this activity and an integer index. hideKeyboard closes
 * the keyboard and then calls resetIcons to collapse the two option panels.
 */
package com.belvarex.bmicalculator.weighttracker.feature.add_weight

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import com.amazic.ads.service.AdmobApi
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvarex.bmicalculator.weighttracker.R

import app.addweight.listeners.AddWeightClickListener
import app.addweight.listeners.AddWeightClickListener2
import addweight.AddWeightResultV2Activity
import app.addweight.listeners.KeyboardAdsListener
import app.ui2.BaseAdActivity
import app.binding.AddWeightBinding
import app.utils.setOnClick as setOnSingleClick
import app.ui.TextChangeListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddWeightV2Activity : BaseAdActivity<AddWeightBinding, AddWeightResultV2Activity>() {

    // Input state
    var heightValue = 0.0
    var startWeightValue = 0.0
    var targetValue = 0.0
    var hasHeightInput = false
    var hasWeightInput = false
    var resultWeight = 0.0
    var calendar: Calendar? = null

    var dateText: String = ""
    val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH)
    var dateDisplay = ""

    /**
     * Units are constants here, unlike in AddWeightFirstV2Activity, which reads them from the
     * stored record.
     */
    val heightUnit = "cm"
    val weightUnit = "kg"
    var weightText = ""
    var heightText = ""
    var heightText2 = ""
    val weightUnit2 = "kg"
    var weightText2 = ""
    var previousWeightText = ""

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getTargetClass(): Class<*> = AddWeightResultV2Activity::class.java

    override fun getLayoutId(): Int = R.layout.activity_add_weight

    override fun initView() {
        FirebaseAnalytics.getInstance(this).a(Bundle(), "add_weight_view")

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

        // The index 1 distinguishes this screen from AddWeightFirstV2Activity, which passes 0 to
        // the same listener class.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(KeyboardAdsListener(this, 1))

        calendar = Calendar.getInstance()
        calendar?.get(Calendar.DAY_OF_YEAR)

        // Uses the same English pattern as the first-entry screen, so both screens show the date
        // label in one format.
        dateDisplay = dateFormat.format(calendar?.time)
        binding.tvDate.text = dateDisplay

        // disable button mặc định
        binding.llAddWeight.alpha = 0.3f
        // Nothing in initView re-enables the button, so it stays dimmed and unclickable until
        // other code changes it.
        binding.llAddWeight.isClickable = false

    }

    override fun initData() {
        // AddWeightClickListener2 indices 0 to 9 are each used once across these views, and the
        // date icon has an empty action.
        binding.ivBack.setOnSingleClick(AddWeightClickListener2(this, 5))
        binding.ivSelectDate.setOnSingleClick {}
        binding.ivResultWeight.setOnSingleClick(AddWeightClickListener2(this, 6))
        binding.rlResultWeight.setOnSingleClick(AddWeightClickListener2(this, 7))
        // The only text watcher on this screen is on edtWeight, with index 2.
        binding.edtWeight.addTextChangedListener(TextChangeListener(this, 2))
        binding.rlUnselectWeight3.setOnSingleClick(AddWeightClickListener2(this, 8))
        binding.rlUnselectWeight4.setOnSingleClick(AddWeightClickListener2(this, 9))
        // The root and the two click areas use a separate listener class with indices 0 to 2.
        binding.root.setOnClickListener(AddWeightClickListener(this, 0))
        binding.clickArea.setOnClickListener(AddWeightClickListener(this, 1))
        binding.clickArea2.setOnClickListener(AddWeightClickListener(this, 2))
        binding.ivResultHeight2.setOnSingleClick(AddWeightClickListener2(this, 0))
        binding.rlResultHeight.setOnSingleClick(AddWeightClickListener2(this, 1))
        binding.rlUnselectHeight3.setOnSingleClick(AddWeightClickListener2(this, 2))
        binding.rlUnselectHeight4.setOnSingleClick(AddWeightClickListener2(this, 3))
        binding.llAddWeight.setOnSingleClick(AddWeightClickListener2(this, 4))
    }

    fun hideKeyboard() {
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // currentFocus may be null, in which case a null token is passed on.
        var view = currentFocus
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        resetIcons()
    }

    /**
     * Collapses both option panels and restores both toggles to ic_more with no background,
     * whichever one was open.
     */
    fun resetIcons() {
        binding.layoutOptions.visibility = View.GONE
        binding.layoutOptions2.visibility = View.GONE
        binding.ivResultHeight2.setImageDrawable(resources.getDrawable(R.drawable.ic_more))
        binding.rlResultHeight.setBackgroundDrawable(null)
        binding.ivResultWeight.setImageDrawable(resources.getDrawable(R.drawable.ic_more))
        binding.rlResultWeight.setBackgroundDrawable(null)
    }


}
