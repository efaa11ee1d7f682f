package splash

import com.amazic.ads.callback.InterCallback
import com.belvarex.bmicalculator.weighttracker.feature.splash.SplashActivity
import taskdispatch.TaskRunner

/**
 * The splash ad's callback: when the ad step is over, with or without an ad, the splash hands on
 * to the language screen.
 */
class AdFailCallback(private val activity: SplashActivity) : InterCallback() {
    override fun onNextAction() {
        activity.runOnUiThread(TaskRunner(activity, AdCallback.NEXT_SCREEN))
    }
}
