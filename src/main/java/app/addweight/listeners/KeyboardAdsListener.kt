/*
 * Shows or hides an activity's ad frame according to the height of the visible window, rechecked
 * on every global layout pass. The kind value chooses the class that host is cast to: 0 is
 * AddWeightFirstV2Activity, 1 is AddWeightV2Activity, 2 is CalBmiV2Activity, and any other value
 * is EditWeightV2Activity. Each branch measures the same way and differs only in the binding view
 * it reads.
 */
package app.addweight.listeners

import android.graphics.Rect
import app.ui2.BaseAdActivity
import app.utils.AdVisibilityUtils
import com.belvarex.bmicalculator.weighttracker.feature.add_weight.AddWeightFirstV2Activity
import com.belvarex.bmicalculator.weighttracker.feature.add_weight.AddWeightV2Activity
import com.belvarex.bmicalculator.weighttracker.feature.cal_bmi.CalBmiV2Activity
import com.belvarex.bmicalculator.weighttracker.feature.fragment.history.weight.edit_weight.EditWeightV2Activity

// Hides the ad banner while the soft keyboard covers more than 20% of the screen.
class KeyboardAdsListener(
    private val host: BaseAdActivity<*, *>,
    private val kind: Int,
) : android.view.ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                // A host whose class does not match the kind throws ClassCastException here.
                val activity = host as AddWeightFirstV2Activity
                // getWindowVisibleDisplayFrame fills rect with the part of the window not covered
                // by system decorations such as the keyboard.
                val rect = Rect()
                activity.binding.rootLayout.getWindowVisibleDisplayFrame(rect)
                val height = activity.binding.rootLayout.rootView.height
                // Example: a rootView height of 2000 and a visible bottom of 1200 give 800 > 400,
                // so the ads hide. A bottom of 1950 gives only 50, so they show.
                if (height - rect.bottom > height * 0.2) {
                    AdVisibilityUtils.hide(activity.binding.frAds)
                } else {
                    AdVisibilityUtils.show(activity.binding.frAds)
                }
            }
            1 -> {
                val activity = host as AddWeightV2Activity
                val rect = Rect()
                activity.binding.rootLayout.getWindowVisibleDisplayFrame(rect)
                val height = activity.binding.rootLayout.rootView.height
                if (height - rect.bottom > height * 0.2) {
                    AdVisibilityUtils.hide(activity.binding.frAds)
                } else {
                    AdVisibilityUtils.show(activity.binding.frAds)
                }
            }
            2 -> {
                val activity = host as CalBmiV2Activity
                val rect = Rect()
                // This screen measures binding.root, while the other screens use rootLayout.
                activity.binding.root.getWindowVisibleDisplayFrame(rect)
                val height = activity.binding.root.rootView.height
                if (height - rect.bottom > height * 0.2) {
                    AdVisibilityUtils.hide(activity.binding.frAds)
                } else {
                    AdVisibilityUtils.show(activity.binding.frAds)
                }
            }
            else -> {
                val activity = host as EditWeightV2Activity
                val rect = Rect()
                activity.binding.rootLayout.getWindowVisibleDisplayFrame(rect)
                val height = activity.binding.rootLayout.rootView.height
                if (height - rect.bottom > height * 0.2) {
                    AdVisibilityUtils.hide(activity.binding.frAds)
                } else {
                    AdVisibilityUtils.show(activity.binding.frAds)
                }
            }
        }
    }
}
