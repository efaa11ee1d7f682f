/*
 * Runs the launch screen: it closes a duplicate launcher start, logs an open event, records the
 * launch time for interstitial spacing and then branches on connectivity. When online, a coroutine
 * sets up the banner and then starts the splash ad through AdsSplash with the two callback
 * objects. When offline, it moves to LanguageActivity after 700 ms. onResume asks the same
 * AdsSplash instance to check again using the same callbacks, and goToLanguage is the exit into
 * the language screen.
 */
package com.belvarex.bmicalculator.weighttracker.feature.splash

import app.promo.InterstitialManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import app.ui2.BaseAdActivity
import com.amazic.ads.util.Admob
import com.amazic.ads.util.AdsSplash
import com.amazic.ads.util.AppOpenManager
import com.amazic.ads.util.NetworkUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.feature.language.LanguageActivity
import app.binding.LoadAdsBaseBinding
import kotlinx.coroutines.launch
import splash.AdCallback
import splash.AdFailCallback
import splash.BannerLoadCallback
import splash.SplashNextTarget
import app.utils.AdVisibilityUtils
import utils.AppUtils

class SplashActivity : BaseAdActivity<LoadAdsBaseBinding, SplashNextTarget>() {
    /**
     * Set only by showSplashAd, so it stays null on the offline path and onResume then skips the
     * retry.
     */
    private var splashAd: AdsSplash? = null

    private var isAdShown = false

    /**
     * Built once with this activity and passed both to showAdsSplashApi and to
     * onCheckShowSplashWhenFail, so both calls report to the same instances.
     */
    private val adCallback = AdCallback(this)

    override fun getTargetClass(): Class<*> {
        return SplashNextTarget::class.java
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    private val adFailCallback = AdFailCallback(this)

    override fun initView() {
        // Turns off app-open resume ads while this screen is shown; onResume repeats it each time
        // the screen returns.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)

        // A launcher MAIN intent reaching a non-root activity means the app's task already exists,
        // so this second splash closes instead of starting the ad flow again.
        if (!isTaskRoot && (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action!!
                .startsWith(Intent.ACTION_MAIN))
        ) {
            finish()
            return
        }

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()

        firebaseAnalytics.a(bundle, "splash_open")

        InterstitialManager.lastInterShownTime = System.currentTimeMillis()

        // Ads are requested only with an active network; otherwise the 700 ms delay is the only
        // wait before leaving.
        if (NetworkUtil.isNetworkActive(this)) {
            // lifecycleScope ties the coroutine to this activity; banner setup runs before the
            // splash ad request.
            lifecycleScope.launch {
                setupBannerAds(this@SplashActivity)
                showSplashAd(this@SplashActivity)
            }
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                goToLanguage()
            }, 700)
        }

        System.currentTimeMillis()
    }

    override fun handleBackPress() {

    }

    companion object {

        /**
         * The banner appears only when both banner_splash and Allads are true in the preferences
         * named after the package; both default to false. For example, banner_splash true with
         * Allads false falls through to clearing and hiding frAds.
         */
        fun setupBannerAds(activity: SplashActivity) {
            activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
            val isShowBanner = activity.getSharedPreferences(
                activity.packageName,
                Context.MODE_PRIVATE
            ).getBoolean("banner_splash", false)
            if (isShowBanner) {
                activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                val isAllowToShow = activity.getSharedPreferences(
                    activity.packageName,
                    Context.MODE_PRIVATE
                ).getBoolean("Allads", false)
                if (isAllowToShow) {
                    AdVisibilityUtils.show(activity.binding.frAds)

                    val floorBannerAdUnits =
                        AppUtils.toIdList(arrayOf("ca-app-pub-0000000000000000/0000000000"))
                    val callback = BannerLoadCallback(activity)
                    Admob.getInstance().loadBannerFloor(
                        activity,
                        floorBannerAdUnits,
                        callback
                    )
                    // Returning here keeps the clear-and-hide below for the cases where no banner
                    // is loaded.
                    return
                }
            }
            activity.binding.frAds.removeAllViews()
            AdVisibilityUtils.hide(activity.binding.frAds)
        }

        /**
         * The interstitial flag is inter_splash AND Allads, and the open-ad flag is open_splash
         * AND Allads. So with Allads false, both are passed as false no matter what the other keys
         * hold.
         */
        fun showSplashAd(activity: SplashActivity) {
            val rateString = activity.getSharedPreferences(
                "remote_fill",
                Context.MODE_PRIVATE
            ).getString("rate_aoa_inter_splash", "")
            // An empty stored value, which is also what a missing key returns, falls back to the
            // fixed default string.
            val rateAoaInterSplash =
                if (rateString!!.length == 0) "30_70" else rateString
            activity.splashAd = AdsSplash.init(
                activity,
                AppUtils.getBoolean(
                    activity,
                    "inter_splash"
                ) && AppUtils.getBoolean(
                    activity,
                    "Allads"
                ),
                AppUtils.getBoolean(
                    activity,
                    "open_splash"
                ) && AppUtils.getBoolean(
                    activity,
                    "Allads"
                ),
                rateAoaInterSplash
            )
            if (activity.splashAd != null) {
                activity.splashAd!!.showAdsSplashApi(
                    (activity.adCallback)!!,
                    (activity.adFailCallback)!!
                )
            }
        }

        /**
         * Writes false through AppUtils.putBoolean for each of the 11 listed ad keys.
         */
        fun resetAdFlags(activity: SplashActivity) {
            val keys: Array<String> = arrayOf(
                "banner_splash",
                "open_resume",
                "native_intro",
                "native_intro_full",
                "native_permission",
                "inter_bmi",
                "inter_weight",
                "inter_result_bmi",
                "native_calculate_bmi",
                "native_weight_bmi",
                "native_result_bmi"
            )
            for (key in keys) {
                AppUtils.putBoolean(
                    activity,
                    key,
                    false
                )
            }
        }
    }

    /**
     * Unless open_resume is true, the app-resume ad id is replaced with an empty string before
     * leaving. The SCREEN extra tells LanguageActivity it was opened from the splash, and finish
     * keeps Back from returning here.
     */
    fun goToLanguage() {
        if (!AppUtils.getBoolean(this, "open_resume")) {
            AppOpenManager.getInstance().setAppResumeAdId("")
        }

        val key = "SCREEN"
        val intent = Bundle()

        intent.putString(key, "SPLASH_ACTIVITY")
        openActivity(LanguageActivity::class.java, intent)
        finish()
    }

    /**
     * Each return to the foreground disables resume ads again and, if a splash ad was set up, has
     * it re-check whether to show after a failure.
     */
    override fun onResume() {
        super.onResume()

        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(SplashActivity::class.java)

        if (splashAd != null) {
            splashAd!!.onCheckShowSplashWhenFail(adCallback, adFailCallback)
        }
    }
}
