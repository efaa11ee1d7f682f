// Stand-in for Play Billing's BillingClientImpl (not served), with the state and logging members
// app/billing/BackgroundTask.kt (mode 2) reads and sets; the logs go to android.util.Log.
package app.billingclient;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.play_billing.zzan;

/**
 * Holds the connection state, service binding and feature flags as public fields;
 * setConnectionState writes the state under lock, and logFailure, logFailureWithDetails and
 * logEvent only write to the Android log.
 */
public class BillingClientImpl {
    public final Object lock = new Object();
    public int connectionState;
    public zzan service;
    public final Context context;
    public final String clientVersion;
    public final Object clientSettings;
    public boolean subscriptionsSupported;
    public int inAppApiLevel;
    public boolean supportsApi21;
    public boolean supportsApi20;
    public boolean supportsApi19;
    public boolean supportsApi17;
    public boolean supportsApi16;
    public boolean supportsApi15;
    public boolean supportsApi14;
    public boolean supportsApi9;
    public boolean supportsApi6;
    public ResultCallback resultCallback;
    public LoggerProvider logger;

    public BillingClientImpl(Context context, String clientVersion, Object clientSettings) {
        this.context = context;
        this.clientVersion = clientVersion;
        this.clientSettings = clientSettings;
    }

    public void setConnectionState(int state) {
        synchronized (lock) {
            connectionState = state;
        }
    }

    public void logFailure(int reason, int operation, BillingResult result) {
        logFailureWithDetails(reason, operation, result, null);
    }

    public void logFailureWithDetails(int reason, int operation, BillingResult result, String details) {
        Log.w("BillingClient", "failure " + reason + " in operation " + operation + ": " + result + (details == null ? "" : " " + details));
    }

    public void logEvent(Object event) {
        Log.i("BillingClient", "event " + event);
    }
}
