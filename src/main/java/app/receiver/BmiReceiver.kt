package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.bmi.BmiFragment

/**
 * Broadcast receiver of the statistic pages; kind 6 is BmiFragment's "ACTION_FILTER_BMI": the BMI
 * page reloads its records, as it does on resume.
 */
class BmiReceiver(val target: Any, val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            6 -> {
                val fragment = target as BmiFragment
                if (fragment.isResumed) {
                    fragment.onResume()
                }
            }
        }
    }
}
