/*
 * Drives the permission screen under Robolectric. Turning the camera switch on sends a runtime
 * request for the camera alone, with request code 1. The switch shows the grant only after the
 * activity is paused and resumed, and continue then starts the main screen and finishes. Clearing
 * pendingSplash first stops the activity from being replaced by the splash screen.
 */
package com.belvarex.bmicalculator.weighttracker.feature.permission

import android.Manifest
import com.belvarex.bmicalculator.weighttracker.App
import com.belvarex.bmicalculator.weighttracker.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {

    @Test
    fun cameraSwitchAsksForCameraAndShowsTheGrantOnReturn_continueOpensMain() {
        val app = RuntimeEnvironment.getApplication() as App
        app.pendingSplash = false
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val activity = controller.get()
        val switch = activity.binding.switchCamera
        assertFalse(switch.isChecked)

        switch.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        assertEquals(1, request.requestCode)

        // The first pause and resume shows that returning without a grant leaves the switch off.
        // Only after the camera is granted does the next resume turn the switch on and stop it
        // taking clicks.
        controller.pause().resume()
        assertFalse(switch.isChecked)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        controller.pause().resume()
        assertTrue(switch.isChecked)
        assertFalse(switch.isClickable)

        activity.binding.tvContinue.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
