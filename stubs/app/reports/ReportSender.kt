// Stand-in for the crash-reporting SDK's report store as app/anr/* call it: whether a thread's stack is the SDK's,
// and deleting an uploaded report by id.
package app.reports

object ReportSender {
    private val deleted = mutableSetOf<String>()

    @JvmStatic
    fun isReportable(thread: Thread): Boolean = thread.stackTrace.any { it.className.startsWith("com.facebook") }

    @JvmStatic
    fun deleteReport(id: String?) {
        if (id != null) synchronized(deleted) { deleted.add(id) }
    }
}
