/*
 * Runs once the review flow succeeds. It maps the star count to a label and passes that label,
 * with "rate_submit", to the analytics call a. It then stores is_rated in the "data" preferences,
 * dismisses the dialog and continues with onNextAction.
 */
package app.promo

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import app.rate.RateDialog

class RatingSubmitCallback(
    private val stars: Int,
    private val activity: Activity,
    private val ratingDialog: RateDialog,
    private val onNextAction: () -> Unit
) : (Void?) -> Unit {
    override fun invoke(it: Void?) {
        // Only 5 and 4 get a label; for example, 3 stars sends an empty rate_star.
        val message = when (stars) {
            5 -> "5_star"

            4 -> "4_star"

            else -> ""
        }
        Log.d("rate2k10", "rate_submit: ")
        FirebaseAnalytics.getInstance(activity).a(Bundle().apply {
            putString(
                "rate_star", message
            )
        }, "rate_submit")

        // Save data
        val sharedPref =
            activity.getSharedPreferences("data", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()

        editor.putBoolean("is_rated", true)
        editor.apply()
        ratingDialog.dismiss()

        onNextAction()
    }
}
