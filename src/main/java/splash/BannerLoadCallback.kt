package splash

import com.amazic.ads.callback.BannerCallBack
import com.belvarex.bmicalculator.weighttracker.feature.splash.SplashActivity
import com.google.android.gms.ads.LoadAdError

/**
 * The splash banner's callback: when no banner came, its slot is emptied and hidden.
 */
class BannerLoadCallback(private val activity: SplashActivity) : BannerCallBack() {
    override fun onAdFailedToLoad(error: LoadAdError?) {
        activity.binding.frAds.removeAllViews()
        activity.binding.frAds.visibility = android.view.View.GONE
    }
}
