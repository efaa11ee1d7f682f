// Stand-in for Play Billing's canned results (not served) that app/billing/BackgroundTask.kt completes with.
package app.billingclient;

public final class BillingResults {
    private BillingResults() {
    }

    public static final BillingResult ok = new BillingResult(0, "");
    public static final BillingResult error = new BillingResult(6, "An internal error occurred.");
    public static final BillingResult serviceDisconnected = new BillingResult(-1, "Service connection is disconnected.");
}
