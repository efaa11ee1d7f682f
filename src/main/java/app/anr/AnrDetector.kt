/*
 * Looks through the system list of processes in an error state for a not-responding entry with
 * this app's uid. For each match it samples the main thread's current stack into a JSON array
 * string and saves a crash report built from the entry's short message and that string.
 * lastShaStacktrace holds the last saved string, so a stack is saved again only when it differs
 * from the previous one. Any throwable goes to CrashShieldReporter, and the method returns early
 * while that reporter marks this class as tracked.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.crash2.CrashShieldReporter
import app.reports.ReportSender
import app.weight2.CrashReportBuilder
import com.applovin.impl.sdk.b0_2
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONArray

object AnrDetector {
    @JvmField
    val uid = Process.myUid()

    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    var lastShaStacktrace = ""

    @JvmField
    val stackCache = b0_2(16)

    @JvmStatic
    fun reportAnr(pm: ActivityManager) {
        if (CrashShieldReporter.isTracked(AnrDetector::class.java)) {
            return
        }
        try {
            // The platform returns null rather than an empty list when no process is in an error
            // state, hence the null check below.
            val errList = pm.processesInErrorState
            if (null != errList) {
                for (errInfo in errList) {
                    if (ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING == errInfo.condition && errInfo.uid == uid) {
                        val mainThread = Looper.getMainLooper().thread
                        val stackFrames = mainThread.stackTrace
                        val stack = JSONArray()
                        for (frame in stackFrames) {
                            stack.put(frame.toString())
                        }
                        val shortStackTrace = stack.toString()
                        // Report each distinct main-thread stack only once
                        if (shortStackTrace != lastShaStacktrace && ReportSender.isReportable(mainThread)) {
                            lastShaStacktrace = shortStackTrace
                            CrashReportBuilder.build(errInfo.shortMsg, shortStackTrace).save()
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            CrashShieldReporter.trackCrash(
                AnrDetector::class.java, t
            )
        }
    }
}
