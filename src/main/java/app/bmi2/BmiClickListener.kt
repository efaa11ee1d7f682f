/*
 * Click handler that hides the soft keyboard through the activity; kind 0, kind 1 and any other
 * kind all take the same action.
 */
package app.bmi2

import android.view.View
import com.belvarex.bmicalculator.weighttracker.feature.cal_bmi.CalBmiV2Activity

class BmiClickListener(@JvmField val activity: CalBmiV2Activity, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                activity.hideKeyboard()
            }
            1 -> {
                activity.hideKeyboard()
            }
            else -> {
                activity.hideKeyboard()
            }
        }
    }
}
