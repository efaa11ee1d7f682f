/*
 * Handles the result of requesting review info from the Play review manager. On success, it
 * launches the in-app review flow, and when that flow succeeds, RatingSubmitCallback finishes with
 * onRateDone. On failure, it marks the app as rated in the "data" preferences, dismisses the
 * rating dialog and calls onNextAction.
 */
package app.promo

import android.app.Activity
import android.content.Context
import app.rate.RateDialog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class RatingCompleteListener(
    private val manager: ReviewManager,
    private val activity: Activity,
    private val ratingDialog: RateDialog,
    private val onNextAction: () -> Unit,
    private val stars: Int,
    private val onRateDone: () -> Unit
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            // We got the review info object
            val reviewInfo: ReviewInfo? = task.result
                // The result is non-null only because the task succeeded; otherwise `!!` would
                // throw.
                val flow = manager.launchReviewFlow(activity, reviewInfo!!)
                // Only success of the flow is handled here, and onRateDone becomes the callback's
                // next action.
                flow.addOnSuccessListener {
                    RatingSubmitCallback(stars,activity,ratingDialog,onRateDone).invoke(it)
                }
        } else {
            // There was some problem, continue regardless of the result.
            val sharedPref =
                activity.getSharedPreferences("data", Context.MODE_PRIVATE)
            val editor = sharedPref.edit()

            // Writing is_rated here as well means a failed request is recorded the same way as a
            // completed review.
            editor.putBoolean("is_rated", true)
            editor.apply()
            ratingDialog.dismiss()
            onNextAction()
        }
    }
}
