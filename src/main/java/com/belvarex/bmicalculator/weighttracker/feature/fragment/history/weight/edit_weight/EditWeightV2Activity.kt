/*
 * Shows an existing weight record for editing. initView reads an id and a parcelable WeightRecord
 * from the launching intent, copies the record's fields into this activity's public vars, and
 * renders them into the labels, the edit fields and the two unit selectors. initData attaches
 * click handlers that receive this activity plus an integer code, so those listeners act on the
 * same vars and binding. hideKeyboard closes the soft keyboard and then calls
 * resetMeasurementIcons, which collapses both edit panels and restores the row icons.
 */
package com.belvarex.bmicalculator.weighttracker.feature.fragment.history.weight.edit_weight

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import app.addweight.listeners.KeyboardAdsListener
import app.binding.EditWeightBinding
import model.WeightRecord
import app.editweight.EditWeightActionListener
import app.editweight.EditWeightClickListener
import app.editweight.EditWeightViewModel
import app.editweight.NoOpClickListener
import app.utils.setOnClick as attachClick
import app.utils.show
import app.ui2.BaseAdActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvarex.bmicalculator.weighttracker.R

class EditWeightV2Activity :
    BaseAdActivity<EditWeightBinding, EditWeightViewModel>() {
    /**
     * Record passed in by the caller; stays null when the intent carries none, which leaves every
     * copied field below at its default.
     */
    var weightModel: WeightRecord? = null
    /**
     * Starts at defaultMode (0) and is replaced by the intent's "id weight" value in initView.
     */
    var weightId: Int = defaultMode
    var currentWeight: Double = 0.0
    var weightUnit: String? = ""
    var measureValue1: Double = 0.0
    var measureValue2: Double = 0.0
    var measureValue3: Double = 0.0
    var heightUnit: String? = ""
    var weightText: String? = ""
    var pendingFlag: Boolean = false
    var unusedText1: String = ""
    var unusedValue: Double = 0.0
    var unusedFlag: Boolean = false
    var unusedText2: String = ""
    var unusedText3: String = ""
    /**
     * Public alias for the binding, so anything holding this activity can reach its views.
     */
    val _binding get() = binding
    override fun getTargetClass() = EditWeightViewModel::class.java

    /**
     * Handlers are told apart by listener class plus integer code: EditWeightActionListener gets 0
     * to 2, and EditWeightClickListener gets 0 to 4 and 6 to 11.
     */
    override fun initData() {
        binding.apply {
            rootLayout.setOnClickListener(EditWeightActionListener(this@EditWeightV2Activity, 0))
            btnWeightEdit.setOnClickListener(EditWeightActionListener(this@EditWeightV2Activity, 1))
            btnHeightEdit.setOnClickListener(EditWeightActionListener(this@EditWeightV2Activity, 2))

            ivBack.attachClick(EditWeightClickListener(this@EditWeightV2Activity, 7))
            // The date icon gets NoOpClickListener instead of a coded handler.
            ivSelectDate.attachClick(NoOpClickListener)
            ivResultCurrentWeight.attachClick(EditWeightClickListener(this@EditWeightV2Activity, 8))
            rlResultCurrentWeight.attachClick(EditWeightClickListener(this@EditWeightV2Activity, 9))
            rlUnselectWeight3.attachClick(EditWeightClickListener(this@EditWeightV2Activity, 10))
            rlUnselectWeight4.attachClick(EditWeightClickListener(this@EditWeightV2Activity, 11))

            ivResultMeasurements.attachClick(EditWeightClickListener(this@EditWeightV2Activity, 0))
            rlResultMeasurements.attachClick(EditWeightClickListener(this@EditWeightV2Activity, 1))
            rlUnselectHeight3.attachClick(EditWeightClickListener(this@EditWeightV2Activity, 2))
            rlUnselectHeight4.attachClick(EditWeightClickListener(this@EditWeightV2Activity, 3))

            llSaveEdit.attachClick(EditWeightClickListener(this@EditWeightV2Activity, 4))
            ivDel.attachClick(EditWeightClickListener(this@EditWeightV2Activity, 6))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_weight
    }

    override fun initView() {
        binding.apply {
            FirebaseAnalytics.getInstance(this@EditWeightV2Activity).logEvent("edit_weight_view", Bundle())
            loadBanner(this@EditWeightV2Activity, this@EditWeightV2Activity, frAds)

            rootLayout.viewTreeObserver.addOnGlobalLayoutListener(
                KeyboardAdsListener(this@EditWeightV2Activity, 3)
            )

            // Bundle.getInt returns 0 for a missing key; the !! throws only when the intent has no
            // extras at all.
            weightId = intent.extras?.getInt("id weight")!!
            weightModel = intent.extras?.getParcelable("model weight")

            // Fields are copied only when a record arrived; otherwise the strings stay empty and
            // the numbers stay 0.0.
            weightModel?.let {
                weightText = it.text
                currentWeight = it.weight
                weightUnit = it.unit
                measureValue1 = it.measure1
                measureValue2 = it.measure2
                measureValue3 = it.measure3
                heightUnit = it.measurementType
            }

            // A null record text turns into the literal string "null" through toString().
            tvWeightValue.text = weightText.toString()
            tvWeightUnit.text = weightUnit
            tvHeightUnit.text = heightUnit

            // Only the exact unit "lb" selects weight option 4; any other value, including the
            // empty default, selects option 3.
            if (weightUnit == "lb") {
                ivUnselectWeight4.show()
                ivUnselectWeight3.visibility = View.INVISIBLE
            } else {
                ivUnselectWeight3.show()
                ivUnselectWeight4.visibility = View.INVISIBLE
            }

            // Likewise, anything but the ft_in label selects the first height option.
            if (heightUnit == getString(R.string.ft_in)) {
                ivUnselectHeight4.show()
                ivUnselectHeight3.visibility = View.INVISIBLE
            } else {
                ivUnselectHeight3.show()
                ivUnselectHeight4.visibility = View.INVISIBLE
            }

            // The weight is always written, so with no record the field shows 0.0.
            edtWeight.setText(currentWeight.toString())
            // Measurements are written only when above zero, so a zero value leaves its field
            // empty and showing its hint.
            if (measureValue1 > 0) edtMeasure1.setText(measureValue1.toString())
            if (measureValue2 > 0) edtMeasure2.setText(measureValue2.toString())
            if (measureValue3 > 0) edtMeasure3.setText(measureValue3.toString())
        }
    }

    /**
     * Forces the window's soft input to stay hidden and dismisses the keyboard for the focused
     * view. It then collapses the edit panels through resetMeasurementIcons.
     */
    fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        var view = currentFocus
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        resetMeasurementIcons()
    }

    /**
     * Returns both result rows to their collapsed look: edit panels gone, ic_more icons restored,
     * and row backgrounds cleared.
     */
    fun resetMeasurementIcons() {
        binding.apply {
            llWeightEdit.visibility = View.GONE
            llHeightEdit.visibility = View.GONE
            ivResultMeasurements.setImageDrawable(resources.getDrawable(R.drawable.ic_more))
            rlResultMeasurements.setBackgroundDrawable(null)
            ivResultCurrentWeight.setImageDrawable(resources.getDrawable(R.drawable.ic_more))
            rlResultCurrentWeight.setBackgroundDrawable(null)
        }
    }

    companion object{
        /**
         * Initial weightId, used until the intent value is read.
         */
        const val defaultMode = 0
    }
}
