package app.rate

import android.view.View

/** Clicks of the rate dialog: 0 to 4 choose 1 to 5 stars, 5 submits the rating, 6 is "not now". */
class RateButtonListener(private val dialog: RateDialog, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (code) {
            in 0..4 -> dialog.setStarCount(code + 1)
            5 -> dialog.eventHandler.onRate(dialog.starCount)
            else -> dialog.eventHandler.onCancel()
        }
    }
}
