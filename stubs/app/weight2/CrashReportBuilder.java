// Stand-in for the crash-reporting SDK's report builder that the first commit's crash/ANR fragments name
// app.weight2.CrashReportBuilder (app/crash, app/crash2, app/anr): builds a report, save() keeps it for a later upload,
// submit() hands it on at once; both write it to the log here.
package app.weight2;

import android.util.Log;

public final class CrashReportBuilder {
    public static final String TAG = "CrashReport";

    public final String type;
    public final String text;

    private CrashReportBuilder(String type, String text) {
        this.type = type;
        this.text = text;
    }

    public static CrashReportBuilder create(Throwable throwable, app.reporttype.CrashReportType type) {
        return new CrashReportBuilder(String.valueOf(type), Log.getStackTraceString(throwable));
    }

    public static CrashReportBuilder build(Throwable throwable, app.report.CrashReportType type) {
        return new CrashReportBuilder(String.valueOf(type), Log.getStackTraceString(throwable));
    }

    /** An ANR report: the system's short message and the main thread's stack. */
    public static CrashReportBuilder build(String shortMessage, String stackTrace) {
        return new CrashReportBuilder("AnrReport", shortMessage + "\n" + stackTrace);
    }

    public void save() {
        Log.i(TAG, "saved " + type + ": " + text);
    }

    public void submit() {
        Log.i(TAG, "submitted " + type + ": " + text);
    }
}
