// Stand-in for Play Billing's helpers (not served) that app/billing/BackgroundTask.kt calls: the text of an exception,
// and a log record for an API outcome.
package app.billingclient;

public final class BillingUtils {
    private BillingUtils() {
    }

    public static String exceptionMessage(Exception e) {
        return e.getClass().getSimpleName() + ": " + e.getMessage();
    }

    public static Object createLog(int operation) {
        return "api success, operation " + operation;
    }
}
