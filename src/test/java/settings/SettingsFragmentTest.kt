/*
 * Shows the Settings fragment in a bare AppCompatActivity, clicks its rows and reads the intents
 * each click starts from the activity's shadow. The rows open the first-weight form (add or edit,
 * depending on whether a profile row is stored), the language and policy screens, and a share
 * chooser. The rate row opens a RateDialog. Submitting it stores is_rated in the data preferences
 * and hides the row, while cancelling keeps the row. The database instance is cleared around each
 * test, so every test starts empty.
 */
package settings

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.belvarex.bmicalculator.weighttracker.room_database.DatabaseProvider
import app.rate.RateDialog
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.feature.add_weight.AddWeightFirstV2Activity
import com.belvarex.bmicalculator.weighttracker.feature.language.LanguageActivity
import com.belvarex.bmicalculator.weighttracker.feature.policy_private.PolicyActivity
import com.belvarex.bmicalculator.weighttracker.room_database.AppDatabase
import model.WeightRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The Settings tab's rows, and the rate dialog it opens. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    /**
     * A bare AppCompatActivity hosts the fragment, so no app screen's own startup runs.
     */
    private lateinit var activity: AppCompatActivity
    private lateinit var settings: SettingsFragment

    @Before
    fun freshDatabase() {
        // Clearing without closing is enough here because the previous test's @After has already
        // closed the instance.
        AppDatabase.instance = null
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun closeDb() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun show() {
        settings = SettingsFragment()
        // commitNow attaches the fragment at once, and idle then runs the work it posts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, settings).commitNow()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Returns the next intent started through the host activity, which is where Robolectric
     * records the fragment's startActivity calls.
     */
    private fun click(view: View): Intent {
        view.performClick()
        idle()
        return shadowOf(activity).nextStartedActivity
    }

    private fun isRated() = activity.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("is_rated", false)

    @Test
    fun rowsDoTheirJobs() {
        show()
        val b = settings.binding
        assertEquals("Version 1.0", b.tvVersionCode.text.toString())
        // With no weight stored, the value reads 0kg and the row opens the form in add mode.
        assertEquals("0kg", b.tvValueWeight.text.toString())
        val add = click(b.llEditFirstWeight)
        assertEquals(AddWeightFirstV2Activity::class.java.name, add.component!!.className)
        assertEquals("add weight", add.getStringExtra("action first weight"))
        assertEquals(LanguageActivity::class.java.name, click(b.llLanguage).component!!.className)
        assertEquals(PolicyActivity::class.java.name, click(b.llPrivacyPolicy).component!!.className)

        // Share wraps a send intent in a chooser. The send intent carries the app name as the
        // subject, and the app name plus a store link for this package as the text.
        val chooser = click(b.llShare)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(activity.getString(R.string.share_to), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("${activity.getString(R.string.app_name)} \nhttps://play.google.com/store/apps/details?id=${activity.packageName}",
            send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun firstWeightIsShownAndOpenedForEditing() {
        DatabaseProvider.getDatabase(activity)!!.weightRecordDao().insert(
            WeightRecord("Jan 2, 2026", 170.0, "cm", 80.6, "kg", 0.0, 0.0, 0.0, "cm", 70.0, "kg", 80.6, "kg", 1))
        show()
        // The stored 80.6 is displayed as 80kg, so the fraction is dropped rather than rounded.
        // The edit intent still carries the full record, with 80.6.
        assertEquals("80kg", settings.binding.tvValueWeight.text.toString())
        val edit = click(settings.binding.llEditFirstWeight)
        assertEquals("edit weight", edit.getStringExtra("action first weight"))
        assertEquals(80.6, edit.getParcelableExtra<WeightRecord>("model edit weight")!!.startWeight, 0.0)
    }

    @Test
    fun ratingWithFewStarsIsSavedAndHidesTheRateRow() {
        show()
        settings.binding.llRateUs.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as RateDialog
        assertTrue(dialog.isShowing)
        // Clicking the second star lights the first two and clears the rest, so the rating equals
        // the clicked star's position.
        dialog.binding.meh.performClick()
        val stars = listOf(dialog.binding.bad, dialog.binding.meh, dialog.binding.ok, dialog.binding.liked, dialog.binding.love)
        assertEquals(listOf(R.drawable.ic_star_on, R.drawable.ic_star_on, R.drawable.ic_star_off, R.drawable.ic_star_off,
            R.drawable.ic_star_off), stars.map { shadowOf((it as ImageView).drawable).createdFromResId })
        // Picking stars alone saves nothing. Only btnRate stores is_rated, closes the dialog and
        // hides both the rate row and its divider line.
        assertFalse(isRated())
        dialog.binding.btnRate.performClick()
        idle()
        assertTrue(isRated())
        assertFalse(dialog.isShowing)
        assertEquals(View.GONE, settings.binding.llRateUs.visibility)
        assertEquals(View.GONE, settings.binding.vLine.visibility)
    }

    /**
     * Submitting without touching a star ends the same way as the low-star case once the looper
     * has run: the rating is saved, the dialog is closed and the row is gone.
     */
    @Test
    fun fiveStarsGoThroughThePlayReviewAndAreSaved() {
        show()
        settings.binding.llRateUs.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as RateDialog
        dialog.binding.btnRate.performClick() // five stars are chosen when the dialog opens
        idle()
        assertTrue(isRated())
        assertFalse(dialog.isShowing)
        assertEquals(View.GONE, settings.binding.llRateUs.visibility)
    }

    @Test
    fun notNowKeepsTheRateRow() {
        show()
        settings.binding.llRateUs.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as RateDialog
        // cancelBtn closes the dialog without writing is_rated, so the rate row stays visible.
        dialog.binding.cancelBtn.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(isRated())
        assertEquals(View.VISIBLE, settings.binding.llRateUs.visibility)
    }
}
