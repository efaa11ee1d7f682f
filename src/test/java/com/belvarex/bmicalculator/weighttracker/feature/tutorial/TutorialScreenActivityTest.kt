/*
 * Walks the onboarding tutorial, reading each page's title, button label and dot count from the
 * binding after each click on next. Opening the tutorial sets counts_show_intro in the data
 * preferences to 1. The last page's button opens the welcome screen, while a stored
 * pass_permission flag sends navigateNext to the main screen instead. With both ad flags on in the
 * package-named preferences but no ad loaded, the ad page is left out and four pages remain.
 */
package com.belvarex.bmicalculator.weighttracker.feature.tutorial

import android.content.Context
import android.os.Looper
import com.belvarex.bmicalculator.weighttracker.App
import com.belvarex.bmicalculator.weighttracker.feature.main.MainActivity
import com.belvarex.bmicalculator.weighttracker.feature.welcome_app.WelcomeAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorialScreenActivityTest {
    private val app = RuntimeEnvironment.getApplication() as App

    /**
     * Runs before each test so that no tutorial is replaced by the splash screen; the application
     * object is shared across tests.
     */
    @Before
    fun noSplashRedirect() {
        app.pendingSplash = false
    }

    private fun open(): TutorialScreenActivity {
        val activity = Robolectric.buildActivity(TutorialScreenActivity::class.java).setup().get()
        // Idling lets the work posted during setup finish before any page text is read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * A page is read as (title, next-button label, number of dots). Four dots on every page means
     * one dot for each of the four pages.
     */
    private fun TutorialScreenActivity.page() =
        Triple(binding.titleText.text.toString(), binding.nextButton.text.toString(), binding.dotsLayout.childCount)

    @Test
    fun nextWalksEveryPageThenGetStartedOpensWelcome() {
        val activity = open()
        assertEquals(1L, app.getSharedPreferences("data", Context.MODE_PRIVATE).getLong("counts_show_intro", 0))
        val seen = mutableListOf(activity.page())
        // Three clicks move from the first page to the fourth. The label reads Get started only on
        // that last page.
        repeat(3) {
            activity.binding.nextButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            seen += activity.page()
        }
        assertEquals(
            listOf(
                Triple("Calculate your BMI", "Next", 4),
                Triple("Know your category", "Next", 4),
                Triple("Track your weight", "Next", 4),
                Triple("Reach your goal", "Get started", 4),
            ), seen)
        assertEquals("Follow your progress toward your target weight on the charts.", activity.binding.descriptionText.text.toString())

        activity.binding.nextButton.performClick()
        assertEquals(WelcomeAppActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun afterThePermissionStepTheTutorialLeadsToMain() {
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("pass_permission", true).commit()
        val activity = open()
        TutorialScreenActivity.navigateNext(activity)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun adPageWithoutAnAdIsTakenOutAndTextsFollowThePages() {
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit()
            .putBoolean("Allads", true).putBoolean("native_intro_full", true).commit()
        val activity = open()
        // Both the page list and the pager adapter hold four items, so the ad page was dropped.
        // Two clicks then land on the third content page, which shows that the texts follow the
        // remaining pages.
        assertEquals(4, activity.introPages.size)
        assertEquals(4, activity.binding.viewPager.adapter!!.itemCount)
        repeat(2) {
            activity.binding.nextButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(Triple("Track your weight", "Next", 4), activity.page())
    }
}
