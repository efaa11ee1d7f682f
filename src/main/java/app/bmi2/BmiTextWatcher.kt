/*
 * Watches the BMI screen's height input (kind 0) or weight input (any other kind). On each change,
 * onTextChanged stores the text in holder.element, cuts over-long input to a unit-dependent length
 * and clears activity.unitFlag. afterTextChanged then runs the input checks over all three fields
 * to enable or dim calculateButton, and sends an analytics event. holder is a Ref.ObjectRef passed
 * in by the creator, so the latest text can be read outside the watcher. The activity's binding
 * must be a BmiBinding, or each cast throws ClassCastException.
 */
package app.bmi2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import app.binding.BmiBinding
import com.google.firebase.analytics.FirebaseAnalytics
import app.common.InputChecks
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.feature.cal_bmi.CalBmiV2Activity
import kotlin.jvm.internal.Ref

class BmiTextWatcher(
    @JvmField val holder: Ref.ObjectRef<String>,
    @JvmField val activity: CalBmiV2Activity,
    @JvmField val kind: Int
) : TextWatcher {

    /**
     * Nothing is needed before a change; all work happens in onTextChanged and afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                val text = s.toString()
                // holder gets the raw text before any trimming; when trimming happens, the setText
                // below runs this method again, and that nested call overwrites holder with the
                // shortened text.
                holder.element = text
                Log.d("tetsumvay",
                    "initView0: ${activity.heightUnit == activity.getString(R.string.Cm)} ${text.length > 5} ${activity.counter}")
                // Over-long input is cut back to the allowed length and the user is warned
                if (activity.heightUnit == activity.getString(R.string.Cm) && text.length > 6 && !activity.unitFlag) {
                    // count is the number of characters just inserted, so trimming happens only
                    // when text was added, and deleting from an over-long value leaves it alone.
                    // Example in cm: typing a seventh digit into "123456" gives "1234567", which
                    // is cut back to "123456" with the cursor placed at 6.
                    if (count > 0) {
                        (activity.binding as BmiBinding).heightInput.setText(text.substring(0, 6))
                        (activity.binding as BmiBinding).heightInput.setSelection(6)
                        Toast.makeText(activity, activity.getString(R.string.Please_enter_your_correct_index), Toast.LENGTH_SHORT).show()
                    }
                } else if (activity.heightUnit == activity.getString(R.string.ft_in) && text.length > 4 && !activity.unitFlag) {
                    if (count > 0) {
                        (activity.binding as BmiBinding).heightInput.setText(text.substring(0, 4))
                        (activity.binding as BmiBinding).heightInput.setSelection(4)
                        Toast.makeText(activity, activity.getString(R.string.Please_enter_your_correct_index), Toast.LENGTH_SHORT).show()
                    }
                }
                // unitFlag skips the length check for one change only; it is cleared after every
                // change, whether or not it was set, including the nested change caused by
                // setText.
                activity.unitFlag = false
            }
            else -> {
                val text = s.toString()
                holder.element = text
                // The weight limit is chosen from activity.heightUnit: 6 characters when it equals
                // the kg string, 4 when it equals the lb string, and no limit otherwise.
                if (activity.heightUnit == activity.getString(R.string.kg) && text.length > 6 && !activity.unitFlag) {
                    if (count > 0) {
                        (activity.binding as BmiBinding).weightInput.setText(text.substring(0, 6))
                        (activity.binding as BmiBinding).weightInput.setSelection(6)
                        Toast.makeText(activity, activity.getString(R.string.Please_enter_your_correct_index), Toast.LENGTH_SHORT).show()
                    }
                } else if (activity.heightUnit == activity.getString(R.string.lb) && text.length > 4 && !activity.unitFlag) {
                    if (count > 0) {
                        (activity.binding as BmiBinding).weightInput.setText(text.substring(0, 4))
                        (activity.binding as BmiBinding).weightInput.setSelection(4)
                        Toast.makeText(activity, activity.getString(R.string.Please_enter_your_correct_index), Toast.LENGTH_SHORT).show()
                    }
                }
                activity.unitFlag = false
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Both branches run the same nine checks over extraInput, heightInput and weightInput, so
        // a change in either field re-evaluates the button against all three; the button is
        // enabled only when every call returns false, and otherwise it is dimmed to alpha 0.3 and
        // made unclickable.
        when (kind) {
            0 -> {
                // The button is only enabled while all three inputs hold valid values
                if (!InputChecks.hasText((activity.binding as BmiBinding).extraInput, "") &&
                    !InputChecks.hasText((activity.binding as BmiBinding).heightInput, "") &&
                    !InputChecks.hasText((activity.binding as BmiBinding).weightInput, "") &&
                    !InputChecks.startsWithSeparator((activity.binding as BmiBinding).extraInput) &&
                    !InputChecks.startsWithSeparator((activity.binding as BmiBinding).heightInput) &&
                    !InputChecks.startsWithSeparator((activity.binding as BmiBinding).weightInput) &&
                    !InputChecks.endsWithSeparatorOrIsNoNumber((activity.binding as BmiBinding).extraInput) &&
                    !InputChecks.endsWithSeparatorOrIsNoNumber((activity.binding as BmiBinding).heightInput) &&
                    !InputChecks.endsWithSeparatorOrIsNoNumber((activity.binding as BmiBinding).weightInput)
                ) {
                    (activity.binding as BmiBinding).calculateButton.alpha=1f
                    (activity.binding as BmiBinding).calculateButton.isClickable=true
                }else{
                    (activity.binding as BmiBinding).calculateButton.alpha=0.3f
                    (activity.binding as BmiBinding).calculateButton.isClickable=false
                }


                // An event is sent after every height change, whether or not the button state
                // changed, by passing an empty Bundle and the event name to firebaseAnalytics.a.
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                val bundle = Bundle()
                firebaseAnalytics.a(bundle, "BMI_height_click")
            }
            else -> {
                // Any other kind repeats the check above unchanged; only the analytics event name
                // differs.
                if (!InputChecks.hasText((activity.binding as BmiBinding).extraInput, "") &&
                    !InputChecks.hasText((activity.binding as BmiBinding).heightInput, "") &&
                    !InputChecks.hasText((activity.binding as BmiBinding).weightInput, "") &&
                    !InputChecks.startsWithSeparator((activity.binding as BmiBinding).extraInput) &&
                    !InputChecks.startsWithSeparator((activity.binding as BmiBinding).heightInput) &&
                    !InputChecks.startsWithSeparator((activity.binding as BmiBinding).weightInput) &&
                    !InputChecks.endsWithSeparatorOrIsNoNumber((activity.binding as BmiBinding).extraInput) &&
                    !InputChecks.endsWithSeparatorOrIsNoNumber((activity.binding as BmiBinding).heightInput) &&
                    !InputChecks.endsWithSeparatorOrIsNoNumber((activity.binding as BmiBinding).weightInput)
                ) {
                    (activity.binding as BmiBinding).calculateButton.alpha=1f
                    (activity.binding as BmiBinding).calculateButton.isClickable=true
                }else{
                    (activity.binding as BmiBinding).calculateButton.alpha=0.3f
                    (activity.binding as BmiBinding).calculateButton.isClickable=false
                }


                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                val bundle = Bundle()
                firebaseAnalytics.a(bundle, "BMI_weight_click")
            }
        }
    }
}
