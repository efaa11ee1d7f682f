/*
 * Configures the ad-enabled application and makes SplashActivity the first screen of every process
 * start. onCreate raises pendingSplash, and onActivityCreated redirects any other activity until
 * the splash itself is created.
 */
package com.belvarex.bmicalculator.weighttracker

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.amazic.ads.util.Admob
import com.amazic.ads.util.AdsApplication
import com.belvarex.bmicalculator.weighttracker.feature.splash.SplashActivity

class App : AdsApplication() {

    /**
     * Set in onCreate and cleared by the first onActivityCreated call that is not redirected.
     */
    var pendingSplash = false

    override fun getAppTokenAdjust(): String =
        getString(R.string.adjust_key)

    override fun getFacebookID(): String =
        getString(R.string.facebook_app_id)

    override fun buildDebug(): Boolean = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        // The first activity created after app start must be the splash screen
        if (pendingSplash && activity::class.java.name != SplashActivity::class.java.name) {
            activity.startActivity(Intent(activity, SplashActivity::class.java))
            // finishAffinity closes the redirected activity and its task stack. The early return
            // keeps the flag set so that the splash, once created, clears it.
            activity.finishAffinity()
            return
        }
        pendingSplash = false
    }

    override fun onCreate() {
        super.onCreate()
        Admob.getInstance().setContext(this)
        pendingSplash = true
    }
}
