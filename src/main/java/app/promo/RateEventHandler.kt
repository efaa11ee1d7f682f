package app.promo

import androidx.fragment.app.FragmentActivity
import app.rate.RateDialog
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * What the rate dialog's buttons do. A rating of 4 or 5 stars goes through the Play in-app review
 * (RatingCompleteListener); a lower one is submitted at once (RatingSubmitCallback). Either way
 * "is_rated" is saved and [onRated] runs; [onNext] runs when the review cannot start or the user
 * picks "not now".
 */
class RateEventHandler(
    private val activity: FragmentActivity,
    private val dialog: RateDialog,
    private val onNext: () -> Unit,
    private val onRated: () -> Unit,
    val host: FragmentActivity
) {
    fun onRate(stars: Int) {
        if (stars >= 4) {
            val manager = ReviewManagerFactory.create(activity)
            manager.requestReviewFlow().addOnCompleteListener(
                RatingCompleteListener(manager, activity, dialog, onNext, stars, onRated)
            )
        } else {
            RatingSubmitCallback(stars, activity, dialog, onRated).invoke(null)
        }
    }

    fun onCancel() {
        dialog.dismiss()
        onNext()
    }
}
