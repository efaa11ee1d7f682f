// Stand-ins for Play Billing's connection listener, result callback and logger (not served), as
// app/billing/BackgroundTask.kt (mode 2) uses them.
package app.billingclient

abstract class ServiceConnectionListener(@JvmField val client: BillingClientImpl) {
    /** Ends the connect call with [result]. */
    abstract fun complete(result: BillingResult)
}

fun interface ResultCallback {
    fun onResult(supportsApi21: Boolean)
}

interface LoggerProvider
