// Stand-in for Play Billing's logger (not served) that app/billing/BackgroundTask.kt hands its log records to.
package app.ui

import app.billingclient.LoggerProvider

interface BillingLogger : LoggerProvider {
    fun log(message: com.google.android.gms.internal.play_billing.zzlq)
}
