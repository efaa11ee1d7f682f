package splash

import com.amazic.ads.callback.AdCallback
import com.belvarex.bmicalculator.weighttracker.feature.splash.SplashActivity
import taskdispatch.TaskRunner

/**
 * The splash ad's callback: when the ad step is over, with or without an ad, the splash hands on
 * to the language screen.
 */
class AdCallback(private val activity: SplashActivity) : AdCallback() {
    override fun onNextAction() {
        activity.runOnUiThread(TaskRunner(activity, NEXT_SCREEN))
    }

    companion object {
        /** The TaskRunner trigger that opens the language screen from the splash. */
        const val NEXT_SCREEN = 16
    }
}
