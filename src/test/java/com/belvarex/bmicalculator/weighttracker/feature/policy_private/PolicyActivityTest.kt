/*
 * Checks the privacy policy screen: its WebView has JavaScript on and is pointed at the policy
 * page, and one back press finishes the activity. Each test clears pendingSplash before building
 * the activity, so it is not swapped for the splash screen.
 */
package com.belvarex.bmicalculator.weighttracker.feature.policy_private

import com.belvarex.bmicalculator.weighttracker.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PolicyActivityTest {

    @Test
    fun policyPageIsLoadedInTheWebViewWithScripts() {
        (RuntimeEnvironment.getApplication() as App).pendingSplash = false
        val activity = Robolectric.buildActivity(PolicyActivity::class.java).setup().get()
        val web = activity.binding.policyWeb
        assertTrue(web.settings.javaScriptEnabled)
        // The WebView under Robolectric only records the URL; nothing is fetched.
        assertEquals("https://policy.example/Privacy-Policy-bmi.html", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun backGoesThroughTheDefaultHandlingOnceAndCloses() {
        (RuntimeEnvironment.getApplication() as App).pendingSplash = false
        val activity = Robolectric.buildActivity(PolicyActivity::class.java).setup().get()
        // A single dispatch through the back dispatcher is enough to close; no second press is
        // needed.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
