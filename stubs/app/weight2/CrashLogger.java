// Stand-in for the crash-reporting SDK's logger that the first commit's crash fragments name app.weight2.CrashLogger
// (app/base/FixedCodeBase.java extends it; app/crash, app/crash2 call record/log): writes to the log.
package app.weight2;

import android.util.Log;

public abstract class CrashLogger {
    public static final String TAG = "CrashLogger";

    /** The report format of this logger kind. */
    public int getFormatCode() {
        return 0;
    }

    /** An uncaught crash. */
    public static void record(Throwable throwable) {
        Log.e(TAG, "crash", throwable);
    }

    /** A crash the shield caught. */
    public static void log(Throwable throwable) {
        Log.w(TAG, "caught", throwable);
    }
}
