package app.editweight

import com.belvarex.bmicalculator.weighttracker.feature.fragment.history.weight.edit_weight.EditWeightV2Activity

/**
 * Taps on the edit screen's root (kind 0) and its two edit areas (kinds 1 and 2): each hides the keyboard, as
 * AddWeightClickListener does on the add screen.
 */
class EditWeightActionListener(
    private val activity: EditWeightV2Activity,
    private val kind: Int,
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        activity.hideKeyboard()
    }
}
