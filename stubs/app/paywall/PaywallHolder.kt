// Stand-in for the paywall screen of the larger program that app/datastore/FunctionAdapter.kt (kind 4) calls back:
// its action that clears the ads.
package app.paywall

interface PaywallHolder {
    val clearAds: () -> Unit
}
