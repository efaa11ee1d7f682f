/*
 * Decides whether interstitial ads may run, loads them and shows them, with each ad keyed by a
 * remote-config name. isAdAllowed is the gate for both paths. loadInterstitial asks Admob for an
 * ad only when no entry is cached under the key. showInterstitial also needs a cached entry in
 * loadedInterstitials and enough time since lastInterShownTime. If it does not show an ad, the
 * callback runs at once.
 */
package app.promo

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.amazic.ads.service.AdmobApi
import com.amazic.ads.util.Admob
import com.amazic.ads.util.AdsConsentManager
import com.google.android.gms.ads.interstitial.InterstitialAd
import utils.AppUtils

object InterstitialManager {

    /**
     * Epoch millis of the last shown ad. At 0, the elapsed-time check passes for any stored delay
     * shorter than the current epoch time.
     */
    var lastInterShownTime: Long = 0

    /**
     * Ads keyed by remote key. A missing or null entry means nothing is ready to show and a load
     * may start.
     */
    val loadedInterstitials = HashMap<String, Any?>()

    fun isAdAllowed(context: Context, nameRemote: String): Boolean {
        // The && chain stops early, so the connectivity service is queried only after both the key
        // flag and consent pass.
        return AppUtils.getBoolean(context, nameRemote) &&
                AdsConsentManager.getConsentResult(context) &&
                run {
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    connectivityManager.activeNetworkInfo?.isConnected == true &&
                            AppUtils.getBoolean(context, "Allads")
                }
    }

    fun loadInterstitial(context: Context, keyRemote: String, adsName: String = "") {

        Log.d("doilabekho", "loadInter: inter_result_bmi")
        if ( isAdAllowed(context, keyRemote) && loadedInterstitials[keyRemote] == null) {
            Admob.getInstance().loadInterAdsFloor(
                context,
                AdmobApi.getInstance().getListIDByName(adsName.ifEmpty { keyRemote }),
                InterLoadCallback(keyRemote, null)
            )
        }
    }

    fun showInterstitial(context: Context, key: String, callback: () -> Unit) {
        val prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        val editor = prefs.edit()

        val keyInterFromStart1 = "interstitial_from_start"
        val sharedPreferences1 =
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // The stored value is in seconds. For example, 30 becomes 30000 ms, which must pass after
        // lastInterShownTime.
        val delayAfterStart = sharedPreferences1.getLong(keyInterFromStart1, 0) * 1000

        Log.d(
            "qedflkjh",
            "isAllowShowInter:${isAdAllowed(
                context, key
            )} time ${System.currentTimeMillis() - lastInterShownTime > delayAfterStart} $lastInterShownTime $delayAfterStart"
        )

        if (isAdAllowed(
                context, key
            ) && System.currentTimeMillis() - lastInterShownTime > delayAfterStart && loadedInterstitials[key] != null
        ) {

            Admob.getInstance()
                .showInterAds(context, loadedInterstitials[key] as InterstitialAd, InterShowCallback(context, key, "", callback))
        } else {
            callback()
        }
    }
}
