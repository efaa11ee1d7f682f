/*
 * Hides the soft keyboard of an AddWeightV2Activity whenever the listened view is clicked; every
 * kind value takes the same branch.
 */
package app.addweight.listeners

import com.belvarex.bmicalculator.weighttracker.feature.add_weight.AddWeightV2Activity

class AddWeightClickListener(
    private val activity: AddWeightV2Activity,
    private val kind: Int,
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        when (kind) {
            0 -> activity.hideKeyboard()
            1 -> activity.hideKeyboard()
            else -> activity.hideKeyboard()
        }
    }
}
