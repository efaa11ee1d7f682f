/*
 * Checks the welcome screen. With no ad, the view and frAds containers are gone. Continue stores
 * pass_permission as true in the data preferences, starts the main screen and finishes.
 */
package com.belvarex.bmicalculator.weighttracker.feature.welcome_app

import android.content.Context
import android.view.View
import com.belvarex.bmicalculator.weighttracker.App
import com.belvarex.bmicalculator.weighttracker.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeAppActivityTest {

    @Test
    fun continueMarksThePermissionStepDoneAndOpensMain() {
        val app = RuntimeEnvironment.getApplication() as App
        app.pendingSplash = false
        val activity = Robolectric.buildActivity(WelcomeAppActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.binding.view.visibility)
        assertEquals(View.GONE, activity.binding.frAds.visibility)

        activity.binding.tvContinue.performClick()
        // This is the flag the tutorial reads to send navigateNext straight to the main screen.
        assertTrue(app.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("pass_permission", false))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
