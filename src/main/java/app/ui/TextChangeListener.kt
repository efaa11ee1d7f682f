/*
 * A TextWatcher whose behaviour is chosen by the what code passed with its context. Code 2 works
 * on AddWeightV2Activity: while text changes, it cuts the weight to 6 characters for kg or 4 for
 * lb. After each change, it enables the confirm button only for valid input. Codes other than 0, 1
 * and 2 work on CalBmiV2Activity: they gate the calculate button on three inputs and log an
 * analytics event after every change. The context has to be the activity matching what, because
 * each branch casts it directly.
 */
package app.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import app.binding.AddWeightBinding
import app.binding.BmiBinding
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import app.common.InputChecks
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.feature.add_weight.AddWeightV2Activity
import com.belvarex.bmicalculator.weighttracker.feature.cal_bmi.CalBmiV2Activity

class TextChangeListener : TextWatcher {
  /**
   * Held as a KeyEvent.Callback and cast to the activity the what code expects, so a mismatch
   * throws ClassCastException on the first text change.
   */
  private var context: KeyEvent.Callback? = null
  private var what = 0
  
  constructor(context: KeyEvent.Callback?, what: Int) : super() {
    this.context = context
    this.what = what
  }
  
  override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
  override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    // Only code 2 acts while text is changing; 0 and every other value leave the text untouched.
    when(what) {
      0 -> {
        // SearchView's own query-text update: it reaches the view's private fields, so appcompat's SearchView does it itself.
      }
      
      2 -> {
        val weight = p0.toString()
        var activity = context as AddWeightV2Activity
        // The unit is compared with the kg and lb strings; for example, kg with "1234567" (7
        // characters) becomes "123456", and lb with "12345" becomes "1234".
        if (activity.heightUnit == activity.getString(R.string.kg) && weight.length > 6) {
          // p3 is the number of characters just inserted, so a deletion that still leaves more
          // than 6 characters is not cut.
          if (p3 > 0) {
            val binding2 = activity.binding as AddWeightBinding
            val weightTrunc = weight.substring(0, 6)
            binding2.weightInput.setText(weightTrunc)
            // Puts the cursor after the last kept character of the shortened text.
            binding2.weightInput.setSelection(6)
            Toast.makeText(activity,
                activity.getString(R.string.Please_enter_your_correct_index), Toast.LENGTH_SHORT).show()
          }
        } else if (activity.heightUnit == activity.getString(R.string.lb) && weight.length > 4 && p3 > 0) {
          val binding2 = activity.binding as AddWeightBinding
          val weightTrunc = weight.substring(0, 4)
          binding2.weightInput.setText(weightTrunc)
          binding2.weightInput.setSelection(4)
          Toast.makeText(activity,
              activity.getString(R.string.Please_enter_your_correct_index), Toast.LENGTH_SHORT).show()
        }
      }
      
      else -> {}
    }
  }
  
  override fun afterTextChanged(p0: Editable?) {
    when(what) {
      0 -> {}
  
      1 -> {
        // TextInputLayout's own counter/placeholder update: it reaches the layout's private members, so material does it itself.
      }
  
      2 -> {
        val activity = context as AddWeightV2Activity
        val binding = activity.binding as AddWeightBinding
        // The button is enabled only if the text is neither "" nor "0" and both separator checks
        // are false. Otherwise it is dimmed to 0.3 and made unclickable.
        if (!InputChecks.hasText(binding.weightInput!!, "") &&
            !InputChecks.hasText(binding.weightInput!!, "0")) {
          if (!InputChecks.startsWithSeparator(binding.weightInput!!) &&
              !InputChecks.endsWithSeparatorOrIsNoNumber(binding.weightInput!!)) {
            binding.confirmButton.setAlpha(1f)
            binding.confirmButton.setClickable(true)
          } else {
            binding.confirmButton.setAlpha(0.3f)
            binding.confirmButton.setClickable(false)
          }
        } else {
          binding.confirmButton.setAlpha(0.3f)
          binding.confirmButton.setClickable(false)
        }
      }
      
      else -> {
        // Any what other than 0, 1 or 2 reaches this branch, so the context must then be a
        // CalBmiV2Activity.
        val activity = context as CalBmiV2Activity
        val binding = activity.binding as BmiBinding
        // All three inputs must pass every check in turn: not empty, not starting with a
        // separator, and not ending with one or failing as a number. Any failure dims
        // calculateButton to 0.3 and makes it unclickable.
        if (!InputChecks.hasText(binding.firstInput!!, "") &&
            !InputChecks.hasText(binding.secondInput!!, "") &&
            !InputChecks.hasText(binding.thirdInput!!, "")) {
          if (!InputChecks.startsWithSeparator(binding.firstInput!!) &&
              !InputChecks.startsWithSeparator(binding.secondInput!!) &&
              !InputChecks.startsWithSeparator(binding.thirdInput!!)) {
              if (!InputChecks.endsWithSeparatorOrIsNoNumber(binding.firstInput!!) &&
                  !InputChecks.endsWithSeparatorOrIsNoNumber(binding.secondInput!!) &&
                  !InputChecks.endsWithSeparatorOrIsNoNumber(binding.thirdInput!!)) {
                binding.calculateButton.setAlpha(1f)
                binding.calculateButton.setClickable(true)
              } else {
                binding.calculateButton.setAlpha(0.3f)
                binding.calculateButton.setClickable(false)
              }
          } else {
            binding.calculateButton.setAlpha(0.3f)
            binding.calculateButton.setClickable(false)
          }
        } else {
          binding.calculateButton.setAlpha(0.3f)
          binding.calculateButton.setClickable(false)
        }
        // The event is logged after every text change in this branch, whatever state the button
        // ends in.
        val fireBaseAnalytics = FirebaseAnalytics.getInstance(activity)
        fireBaseAnalytics.a(Bundle(), "BMI_age_click")
      }
    }
  }
}
