/*
 * Handles the response to a report upload. When apiError is null and state reads success as true,
 * every report in validReports is deleted through ReportSender. type picks between two copies of
 * that logic: type 0 runs inside the CrashShieldReporter guard keyed on ReportUploader, while any
 * other type runs unguarded. A JSONException from reading success is swallowed, which leaves the
 * reports in place.
 */
package app.anr

import app.crash2.CrashShieldReporter
import app.reportmodel.ReportEntry
import app.reports.ReportSender
import com.facebook.b0_2
import com.facebook.k0_2
import org.json.JSONException

class ReportCallback(@JvmField val validReports: List<ReportEntry>, @JvmField val type: Int) :
    b0_2 {
    override fun a(response: k0_2) {
        val state = response.d
        val apiError = response.c
        when (type) {
            0 -> {
                if (CrashShieldReporter.isTracked(ReportUploader::class.java)) {
                    return
                }
                try {
                    try {
                        if (apiError == null) {
                            // A null state or a false success leaves every report stored; only an
                            // explicit true deletes them.
                            if (state?.getBoolean("success") == true) {
                                for (report in validReports) {
                                    ReportSender.deleteReport(report.id)
                                }
                            }
                        }
                    } catch (ignored: JSONException) {
                    }
                } catch (th: Throwable) {
                    CrashShieldReporter.trackCrash(
                        ReportUploader::class.java, th
                    )
                }
            }

            else -> {
                if (apiError == null) {
                    try {
                        if (state?.getBoolean("success") == true) {
                            for (report in validReports) {
                                ReportSender.deleteReport(report.id)
                            }
                        }
                    } catch (ignored: JSONException) {
                    }
                }
            }
        }
    }
}
