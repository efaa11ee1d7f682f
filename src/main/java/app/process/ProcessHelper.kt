/*
 * Finds which of the app's running processes is the current one, and writes log messages under a
 * fixed tag, gated by level. getAppProcesses keeps the ActivityManager entries that share the
 * app's uid and builds a record for each through z0_2. getCurrentProcess picks the record whose
 * pid equals Process.myPid, and otherwise builds one through createProcessInfo. The class holds no
 * state, so the two companion instances behave alike.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import y7.a1_2
import y7.d2_2
import y7.z0_2

class ProcessHelper {

    /**
     * INFO and above always pass. DEBUG and VERBOSE pass only when Log.isLoggable enables them for
     * the tag; for example, priority 3 is logged only if the tag's level is DEBUG or lower.
     */
    fun isLoggable(priority: Int): Boolean =
        Log.INFO <= priority || Log.isLoggable(LOG_TAG, priority)

    fun logDebug(message: String) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(LOG_TAG, message, null)
        }
    }

    fun logVerbose(message: String) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(LOG_TAG, message, null)
        }
    }

    fun logWarning(message: String, exception: Exception?) {
        if (isLoggable(Log.WARN)) {
            Log.w(LOG_TAG, message, exception)
        }
    }

    fun getCurrentProcess(context: Context): d2_2 {
        val currentPid = Process.myPid()
        val appProcesses = getAppProcesses(context)
        // Entries come from the same builder call that createProcessInfo types as a1_2, which is
        // why the cast that reads b as the pid holds.
        val currentProcessInfo = appProcesses.firstOrNull { (it as a1_2).b == currentPid }
        if (currentProcessInfo != null) {
            return currentProcessInfo
        }
        // Reached when no entry matches. API 33+ uses Process.myProcessName, API 28–32 uses
        // Application.getProcessName with null turned into an empty string, and older releases get
        // an empty name.
        val fallbackProcessName = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
            else -> ""
        }
        return createProcessInfo(fallbackProcessName, currentPid)
    }

    fun createProcessInfo(name: String, pid: Int = 0, importance: Int = 0): a1_2 =
        z0_2().apply {
            a = name
            b = pid
            c = importance
            d = false
            // Mark the three required properties as set
            e = (e.toInt() or 7).toByte()
        }.a()

    companion object {
        private const val LOG_TAG = "FirebaseCrashlytics"

        @JvmField
        val DEFAULT = ProcessHelper()

        @JvmField
        val INSTANCE = ProcessHelper()

        @JvmStatic
        fun getAppProcesses(context: Context): List<d2_2> {
            val appUid = context.applicationInfo.uid
            val appProcessName = context.applicationInfo.processName
            // A missing service, or one that is not an ActivityManager, gives an empty list rather
            // than an exception.
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

            val runningProcesses = activityManager?.runningAppProcesses ?: emptyList()
            val processes = runningProcesses.toList()
            return processes.filter { it.uid == appUid }.map {
                // A null processName throws and aborts the whole list, not just this entry.
                val name = it.processName ?: throw NullPointerException("Null processName")
                z0_2().apply {
                    a = name
                    b = it.pid
                    c = it.importance
                    // d is true only for the process whose name equals the application's default
                    // processName.
                    d = name == appProcessName
                    // Mark the three required properties as set
                    e = (e.toInt() or 7).toByte()
                }.a()
            }
        }
    }
}
