package app.promo

import com.amazic.ads.callback.InterCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Load callback of [InterstitialManager.loadInterstitial]: a loaded interstitial is kept under its
 * remote key until it is shown. [listener], when given, hears the same load events.
 */
class InterLoadCallback(
    private val keyRemote: String,
    private val listener: InterCallback? = null,
) : InterCallback() {

    override fun onAdLoadSuccess(interstitialAd: InterstitialAd?) {
        InterstitialManager.loadedInterstitials[keyRemote] = interstitialAd
        listener?.onAdLoadSuccess(interstitialAd)
    }

    override fun onAdFailedToLoad(error: LoadAdError?) {
        InterstitialManager.loadedInterstitials.remove(keyRemote)
        listener?.onAdFailedToLoad(error)
    }
}
