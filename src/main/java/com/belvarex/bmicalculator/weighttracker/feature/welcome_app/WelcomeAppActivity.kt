/*
 * Sets up the welcome screen. On setup it passes an empty bundle and the name welcome_view to
 * firebaseAnalytics.a, loads a native ad into binding.frAds under the native_permission key, and
 * shows or hides binding.view. A tap on continue, wrapped in ThrottleClickListener, asks
 * InterstitialManager to show an interstitial and moves on only in its completion callback.
 * HomeActivity is both the base class type argument and the target class.
 */
package com.belvarex.bmicalculator.weighttracker.feature.welcome_app

import android.os.Bundle
import app.binding.WelcomeAppBinding
import app.datastore.FunctionAdapter
import app.click.ThrottleClickListener
import app.promo.InterstitialManager
import app.ui2.BaseAdActivity
import com.amazic.ads.service.AdmobApi
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvarex.bmicalculator.weighttracker.R
import home.HomeActivity
import app.utils.hide
import app.utils.show

class WelcomeAppActivity : BaseAdActivity<WelcomeAppBinding, HomeActivity>() {
    override fun getLayoutId(): Int = R.layout.activity_welcome_app

    override fun initData() {
    }

    override fun initView() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundleWelcomeView = Bundle()
        firebaseAnalytics.a(bundleWelcomeView, "welcome_view")

        loadNativeAd(
            this,
            this,
            binding.frAds,
            "native_permission",
            AdmobApi.getInstance().listIDNativePermission,
            R.layout.layout_native_btn_top,
            R.layout.shimmer_native_btn_top,
            R.layout.layout_native_lang
        )
        // The same native_permission key drives the ad load above, this visibility check and the
        // interstitial below. binding.view is shown only when isAdAllowed returns true.
        if (InterstitialManager.isAdAllowed(this, "native_permission")){
            binding.view.show()
        } else binding.view.hide()

        binding.tvContinue.setOnClickListener(ThrottleClickListener {
            // goNextScreen runs only inside this completion lambda. If showInterstitial never
            // calls it back, the user stays on this screen.
            InterstitialManager.showInterstitial(this, "native_permission") {
                goNextScreen()
            }
        })

    }

    override fun getTargetClass(): Class<out Any?> {
        return HomeActivity::class.java
    }

    override fun onResume() {
        super.onResume()
    }

    /** Leaves the welcome screen for the main screen (FunctionAdapter kind 6 holds the steps). */
    fun goNextScreen() {
        FunctionAdapter(this, 6).invoke(binding.tvContinue)
    }
}
