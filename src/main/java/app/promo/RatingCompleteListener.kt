package app.promo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import playreview.ReviewClient
import rating.RateDialog
import reviewflow.ReviewFlowInfo
import reviewflow.ReviewFlowInfoImpl
import reviewflow.ReviewResultReceiver

class RatingCompleteListener(
    private val manager: ReviewClient,
    private val activity: Activity,
    private val ratingDialog: RateDialog,
    private val onNextAction: () -> Unit,
    private val stars: Int,
    private val onRateDone: () -> Unit
) : OnCompleteListener<Any> {
    /**
     * On failure, the app is still marked rated and onNextAction runs. On success, onRateDone runs
     * only once the flow task succeeds.
     */
    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful) {
            // We got the review info object
            val reviewInfo: ReviewFlowInfo? = task.result as ReviewFlowInfo?
                val flow = if ((reviewInfo!! as ReviewFlowInfoImpl).skipFlow) {
                    // An already-completed task, so the success listener still runs when the flow
                    // is skipped.
                    Tasks.forResult<Void>(null)
                } else {
                    val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                    intent.putExtra("confirmation_intent", (reviewInfo as ReviewFlowInfoImpl).confirmationIntent)
                    intent.putExtra(
                        "window_flags",
                        activity.window.decorView.windowSystemUiVisibility
                    )
                    // The receiver takes this source. Its task is the one the success listener
                    // waits on.
                    val source = TaskCompletionSource<Void>()
                    intent.putExtra(
                        "result_receiver",
                        ReviewResultReceiver(
                            manager.handler as Handler,
                            source
                        )
                    )
                    activity.startActivity(intent)
                    source.task
                }
                // Only success is handled. If the flow task fails, the dialog stays open and no
                // callback runs.
                flow.addOnSuccessListener {
                    RatingSubmitCallback(stars,activity,ratingDialog,onRateDone).invoke(it)
                }
        } else {
            // There was some problem, continue regardless of the result.
            val sharedPref =
                activity.getSharedPreferences("data", Context.MODE_PRIVATE)
            val editor = sharedPref.edit()

            editor.putBoolean("is_rated", true)
            editor.apply()
            ratingDialog.dismiss()
            onNextAction()
        }
    }
}
