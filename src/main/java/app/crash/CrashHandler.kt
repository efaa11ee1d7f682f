/*
 * Installs as an uncaught-exception handler that walks the throwable and its chain of causes, and
 * saves a crash report for the original throwable once any stack frame passes
 * ReportSender.shouldReport. After that it always passes the crash on to the previous handler, if
 * there was one.
 */
package app.crash

import app.weight2.CrashLogger
import app.weight2.CrashReportBuilder
import app.reporttype.CrashReportType
import app.reportsender.ReportSender

class CrashHandler(val defaultHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    public override fun uncaughtException(t: Thread, e: Throwable) {
        var tmp: Throwable? = e
        var lastException: Throwable? = null
        // Stops at the end of the cause chain or when a throwable is its own cause, so that
        // self-loop cannot spin forever.
        outer@ while (tmp != null && tmp !== lastException) {
            for (element in tmp.stackTrace) {
                if (ReportSender.shouldReport(element)) {
                    // Records and reports the top-level throwable e, not the cause whose frame
                    // matched, and does so at most once.
                    CrashLogger.record(e)
                    val builder = CrashReportBuilder.create(e, CrashReportType.CrashReport)
                    builder.save()
                    break@outer
                }
            }
            lastException = tmp
            tmp = tmp.cause
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e)
        }
    }

    companion object {
        val TAG: String? = CrashHandler::class.java.canonicalName

        var instance: CrashHandler? = null
    }
}
