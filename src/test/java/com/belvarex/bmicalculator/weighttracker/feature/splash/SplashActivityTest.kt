/*
 * Covers the launch flow. The application starts with pendingSplash set, and building the splash
 * clears it. Once the main looper runs, the splash starts the language screen with SCREEN set to
 * SPLASH_ACTIVITY and finishes. With no active network the hand-off is delayed, and the tests
 * check both sides of 700 ms. While the flag is still set, any other activity that is created
 * starts the splash instead and finishes. Back on the splash is ignored.
 */
package com.belvarex.bmicalculator.weighttracker.feature.splash

import android.net.ConnectivityManager
import android.os.Looper
import com.belvarex.bmicalculator.weighttracker.App
import com.belvarex.bmicalculator.weighttracker.feature.language.LanguageActivity
import com.belvarex.bmicalculator.weighttracker.feature.policy_private.PolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Advances the main looper's clock by the given milliseconds and runs every task due in that
     * window, so delayed posts can be checked against time.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun splashHandsOnToLanguageAfterTheAdStep() {
        val app = RuntimeEnvironment.getApplication() as App
        assertTrue(app.pendingSplash)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertFalse(app.pendingSplash)
        idle(100)

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        assertEquals("SPLASH_ACTIVITY", next.getStringExtra("SCREEN"))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun withoutNetworkSplashWaits700msThenHandsOn() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // 600 ms falls before the 700 ms wait ends, so nothing has started yet. Another 200 ms
        // brings the clock to 800 ms, past the wait.
        idle(600)
        assertNull(shadowOf(splash).nextStartedActivity)
        idle(200)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        assertEquals("SPLASH_ACTIVITY", next.getStringExtra("SCREEN"))
    }

    @Test
    fun anotherFirstActivityIsReplacedBySplash() {
        // Only create() runs, and the flag is still set because this test never clears it; that is
        // enough for the redirect.
        val first = Robolectric.buildActivity(PolicyActivity::class.java).create().get()

        val next = shadowOf(first).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertTrue(first.isFinishing)
        assertTrue((RuntimeEnvironment.getApplication() as App).pendingSplash)
    }

    @Test
    fun backOnSplashDoesNothing() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // With no network the splash is still waiting when back is pressed, so only the back
        // handling could finish it here.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.onBackPressedDispatcher.onBackPressed()
        assertFalse(splash.isFinishing)
    }
}
