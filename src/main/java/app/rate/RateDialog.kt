package app.rate

import android.app.Dialog
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.binding.RateBindingBase
import app.promo.RateEventHandler
import com.belvarex.bmicalculator.weighttracker.R

/**
 * The rate dialog (dialog_rate) that CollectionHelpers.showRateDialog builds: five stars, "Rate"
 * and "Not now". [starCount] is the chosen number of stars; [eventHandler] submits or cancels.
 */
class RateDialog(activity: FragmentActivity) : Dialog(activity, R.style.BaseDialog) {
    lateinit var binding: RateBindingBase
    lateinit var eventHandler: RateEventHandler
    var starCount = 0
        private set

    /** Chooses [count] stars: the first [count] stars are filled, the others empty. */
    fun setStarCount(count: Int) {
        starCount = count
        val stars: List<ImageView> = listOf(binding.bad, binding.meh, binding.ok, binding.liked, binding.love)
        stars.forEachIndexed { index, star ->
            star.setImageResource(if (index < count) R.drawable.ic_star_on else R.drawable.ic_star_off)
        }
    }

    fun display() {
        show()
    }
}
