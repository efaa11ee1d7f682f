/*
 * Caps the length of three numeric fields on AddWeightFirstV2Activity and toggles its signup
 * button as the user types. The kind value picks the field: 0 is editValue judged by heightUnit, 1
 * is txtWiegiht judged by weightUnit, and any other value is txtWeight2 judged by weightUnit2.
 * onTextChanged cuts an over-long entry back to its unit's limit, moves the caret to the end and
 * shows a toast. afterTextChanged then checks all three fields together, so every watcher drives
 * the same button. Units are read from the activity on each call, so a unit change applies from
 * the next keystroke.
 */
package app.addweight.listeners

import android.widget.Toast
import app.common.InputChecks
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.feature.add_weight.AddWeightFirstV2Activity

class AddWeightFirstTextWatcher(
    private val activity: AddWeightFirstV2Activity,
    private val kind: Int,
) : android.text.TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Limits are 7 characters for Cm height and kg weight, 5 for ft_in height and lb weight, and 6
     * and 4 for the second weight in kg and lb. A unit matching none of these strings leaves the
     * text uncapped.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val str = s.toString()
        when (kind) {
            0 -> {
                if (activity.heightUnit == activity.getString(R.string.Cm) && str.length > 7) {
                    // count > 0 limits trimming to edits that inserted characters, so deletions
                    // pass through untouched.
                    if (count > 0) {
                        // Example: typing the eighth character of 123.4567 leaves 123.456. setText
                        // fires this watcher again, but the new length 7 fails the > 7 test, so it
                        // does not recurse further.
                        activity.binding.editValue.setText(str.substring(0, 7))
                        // Puts the caret after the last kept character instead of where setText
                        // leaves it.
                        activity.binding.editValue.setSelection(7)
                        Toast.makeText(activity, activity.getString(R.string.Please_enter_your_correct_index), Toast.LENGTH_SHORT).show()
                    }
                } else if (activity.heightUnit == activity.getString(R.string.ft_in) && str.length > 5 && count > 0) {
                    activity.binding.editValue.setText(str.substring(0, 5))
                    activity.binding.editValue.setSelection(5)
                    Toast.makeText(activity, activity.getString(R.string.Please_enter_your_correct_index), Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                if (activity.weightUnit == activity.getString(R.string.kg) && str.length > 7) {
                    if (count > 0) {
                        activity.binding.txtWiegiht.setText(str.substring(0, 7))
                        activity.binding.txtWiegiht.setSelection(7)
                        Toast.makeText(activity, activity.getString(R.string.Please_enter_your_correct_index), Toast.LENGTH_SHORT).show()
                    }
                } else if (activity.weightUnit == activity.getString(R.string.lb) && str.length > 5 && count > 0) {
                    activity.binding.txtWiegiht.setText(str.substring(0, 5))
                    activity.binding.txtWiegiht.setSelection(5)
                    Toast.makeText(activity, activity.getString(R.string.Please_enter_your_correct_index), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // The second weight field allows one character fewer than the first in each unit.
                if (activity.weightUnit2 == activity.getString(R.string.kg) && str.length > 6) {
                    if (count > 0) {
                        activity.binding.txtWeight2.setText(str.substring(0, 6))
                        activity.binding.txtWeight2.setSelection(6)
                        Toast.makeText(activity, activity.getString(R.string.Please_enter_your_correct_index), Toast.LENGTH_SHORT).show()
                    }
                } else if (activity.weightUnit2 == activity.getString(R.string.lb) && str.length > 4 && count > 0) {
                    activity.binding.txtWeight2.setText(str.substring(0, 4))
                    activity.binding.txtWeight2.setSelection(4)
                    Toast.makeText(activity, activity.getString(R.string.Please_enter_your_correct_index), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Evaluates every field, not just the watched one, so the button reflects all three inputs at
     * once.
     */
    override fun afterTextChanged(s: android.text.Editable?) {
        when (kind) {
            1 -> {
                // signup stays dimmed to 0.3 and unclickable if any InputChecks check matches any field.
                // It is enabled only when every check fails.
                if (InputChecks.hasText(activity.binding.editValue, "") ||
                    InputChecks.hasText(activity.binding.txtWiegiht, "") ||
                    InputChecks.hasText(activity.binding.txtWeight2, "") ||
                    InputChecks.startsWithSeparator(activity.binding.editValue) ||
                    InputChecks.startsWithSeparator(activity.binding.txtWiegiht) ||
                    InputChecks.startsWithSeparator(activity.binding.txtWeight2) ||
                    InputChecks.endsWithSeparatorOrIsNoNumber(activity.binding.editValue) ||
                    InputChecks.endsWithSeparatorOrIsNoNumber(activity.binding.txtWiegiht) ||
                    InputChecks.endsWithSeparatorOrIsNoNumber(activity.binding.txtWeight2)
                ) {
                    activity.binding.signup.alpha = 0.3f
                    activity.binding.signup.isClickable = false
                } else {
                    activity.binding.signup.alpha = 1f
                    activity.binding.signup.isClickable = true
                }
            }
            // The height field (kind 0) and kind 2 run the same check.
            else -> {
                // This condition is identical to the kind 1 branch, so the outcome never depends
                // on which field changed.
                if (InputChecks.hasText(activity.binding.editValue, "") ||
                    InputChecks.hasText(activity.binding.txtWiegiht, "") ||
                    InputChecks.hasText(activity.binding.txtWeight2, "") ||
                    InputChecks.startsWithSeparator(activity.binding.editValue) ||
                    InputChecks.startsWithSeparator(activity.binding.txtWiegiht) ||
                    InputChecks.startsWithSeparator(activity.binding.txtWeight2) ||
                    InputChecks.endsWithSeparatorOrIsNoNumber(activity.binding.editValue) ||
                    InputChecks.endsWithSeparatorOrIsNoNumber(activity.binding.txtWiegiht) ||
                    InputChecks.endsWithSeparatorOrIsNoNumber(activity.binding.txtWeight2)
                ) {
                    activity.binding.signup.alpha = 0.3f
                    activity.binding.signup.isClickable = false
                } else {
                    activity.binding.signup.alpha = 1f
                    activity.binding.signup.isClickable = true
                }
            }
        }
    }
}
