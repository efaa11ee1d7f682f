// Stand-in for the crash-reporting SDK's filter that app/crash/CrashHandler.kt asks whether a stack frame belongs
// to the SDK (only those crashes are reported).
package app.reportsender

object ReportSender {
    @JvmStatic
    fun shouldReport(element: StackTraceElement): Boolean = element.className.startsWith("com.facebook")
}
