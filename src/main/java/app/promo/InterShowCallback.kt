package app.promo

import android.content.Context
import com.amazic.ads.callback.InterCallback

/**
 * Show callback of [InterstitialManager.showInterstitial]: when the ad step is over the shown ad
 * is dropped, the time is noted (for the "interstitial_from_start" gap), the next ad for the key
 * is loaded and the caller's [callback] goes on.
 */
class InterShowCallback(
    private val context: Context,
    private val key: String,
    private val adsName: String,
    private val callback: () -> Unit,
) : InterCallback() {

    override fun onNextAction() {
        InterstitialManager.loadedInterstitials.remove(key)
        InterstitialManager.lastInterShownTime = System.currentTimeMillis()
        InterstitialManager.loadInterstitial(context, key, adsName)
        callback()
    }
}
