/*
 * Tests the language picker in its two roles: opened from the splash flow with "SCREEN" set to
 * "SPLASH_ACTIVITY", or opened without it. Choosing a row checks only that language. Done saves
 * the language's code under "KEY_LANGUAGE" in the "MY_PRE" preferences and applies it to the
 * activity's configuration. From splash it then opens the tutorial and raises "counts" in "data"
 * by one; otherwise it opens MainActivity and leaves the count untouched. The main looper is idled
 * after opening and before reading rows so that posted list work has run, and the default locale
 * is restored after each test.
 */
package com.belvarex.bmicalculator.weighttracker.feature.language

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import com.belvarex.bmicalculator.weighttracker.App
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.feature.main.MainActivity
import com.belvarex.bmicalculator.weighttracker.feature.tutorial.TutorialScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Captured when the test instance is built, before any activity runs, so restoreLocale can put
     * back whatever an applied language changed.
     */
    private val locale = Locale.getDefault()

    @Before
    fun noSplashRedirect() {
        app.pendingSplash = false
    }

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    private fun open(fromSplash: Boolean): LanguageActivity {
        val intent = Intent(app, LanguageActivity::class.java)
        if (fromSplash) intent.putExtra("SCREEN", "SPLASH_ACTIVITY")
        val activity = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        // Lets posted work, such as filling the list, run before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The row shown for list position [i] (the top rows are on screen). */
    private fun row(activity: LanguageActivity, i: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        // A view holder exists only for laid-out positions, so !! fails for rows below the visible
        // area.
        return activity.binding.languageList.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Reads the adapter's items rather than the views, so order and checks are seen for every
     * position.
     */
    private fun names(activity: LanguageActivity) = activity.languageAdapter!!.items!!.map { it.languageName }
    private fun checkedNames(activity: LanguageActivity) =
        activity.languageAdapter!!.items!!.filter { it.isChecked }.map { it.languageName }

    private fun name(row: View) = row.findViewById<android.widget.TextView>(R.id.tv_language_name).text.toString()
    private fun checked(row: View) = row.findViewById<RadioButton>(R.id.rb_language).isChecked

    @Test
    fun firstRunFromSplash_pickThenDoneSavesAppliesAndOpensTutorial() {
        val activity = open(fromSplash = true)
        // On a first run nothing is chosen yet, so Done is hidden and there is no back arrow.
        assertEquals(View.INVISIBLE, activity.binding.ivDone.visibility)
        assertEquals(View.GONE, activity.binding.ivBack.visibility)
        assertEquals(
            listOf("Hindi", "Spanish", "French", "German", "Indonesian", "Portuguese", "English"), names(activity))
        assertEquals(emptyList<String>(), checkedNames(activity))

        row(activity, 3).performClick()
        row(activity, 2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Picking German then French leaves only French checked, both in the model and in the
        // rows.
        assertEquals(listOf("French"), checkedNames(activity))
        assertTrue(checked(row(activity, 2)))
        assertFalse(checked(row(activity, 3)))
        assertEquals(View.VISIBLE, activity.binding.ivDone.visibility)

        activity.binding.ivDone.performClick()
        assertEquals("fr", app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", null))
        // Done from splash raises the count. After a fresh start it reads 2, and in the next test
        // 2 becomes 3.
        assertEquals(2, app.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("counts", 1))
        // The language is applied to this activity's resources before it moves on.
        assertEquals("fr", activity.resources.configuration.locales[0].language)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TutorialScreenActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
        // The next screen shows the app's texts in French.
        val tutorial = Robolectric.buildActivity(TutorialScreenActivity::class.java, next).setup().get()
        // Built from the intent Done started, the tutorial shows its title and button in French.
        assertEquals("Calculez votre IMC" to "Suivant", tutorial.binding.titleText.text.toString() to tutorial.binding.nextButton.text.toString())
    }

    @Test
    fun laterRunFromSplash_savedLanguageCheckedOnTopAndDoneShown() {
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putInt("counts", 2).commit()
        app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit().putString("KEY_LANGUAGE", "de").commit()
        val activity = open(fromSplash = true)
        assertEquals(View.VISIBLE, activity.binding.ivDone.visibility)
        // With a saved choice, the list puts that language first and already checked, and Done is
        // visible without a new pick.
        assertEquals("German", name(row(activity, 0)))
        assertTrue(checked(row(activity, 0)))
        assertEquals(listOf("German"), checkedNames(activity))

        activity.binding.ivDone.performClick()
        assertEquals(3, app.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("counts", 1))
        assertEquals(TutorialScreenActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun fromSettings_doneOpensMainWithoutCounting_backArrowCloses() {
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putInt("counts", 2).commit()
        val activity = open(fromSplash = false)
        assertEquals(View.VISIBLE, activity.binding.ivBack.visibility)
        // Outside the splash flow the back arrow shows and the ad frame is hidden.
        assertEquals(View.GONE, activity.binding.frAds.visibility)

        // Position 1 is Spanish in this list, which is saved as "es".
        row(activity, 1).performClick()
        activity.binding.ivDone.performClick()
        assertEquals("es", app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", null))
        // Still 2, because Done outside the splash flow does not count.
        assertEquals(2, app.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("counts", 1))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val again = open(fromSplash = false)
        again.binding.ivBack.performClick()
        assertTrue(again.isFinishing)
        // The back arrow closes the screen without starting another one.
        assertEquals(null, shadowOf(again).nextStartedActivity)
    }
}
