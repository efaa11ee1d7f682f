/*
 * Drives the real MainActivity: tapping the menu's add-data button opens AddDataBottomSheet, a
 * choice in it is tapped, and the test reads which activity the main screen started. The database
 * is cleared around each test, and idle runs the main looper for half a second so the sheet shows
 * and posted click work runs.
 */
package bratetia.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.os.Looper
import com.belvarex.bmicalculator.weighttracker.room_database.DatabaseProvider
import com.belvarex.bmicalculator.weighttracker.feature.add_weight.AddWeightFirstV2Activity
import com.belvarex.bmicalculator.weighttracker.feature.add_weight.AddWeightV2Activity
import com.belvarex.bmicalculator.weighttracker.feature.cal_bmi.CalBmiV2Activity
import com.belvarex.bmicalculator.weighttracker.feature.main.MainActivity
import com.belvarex.bmicalculator.weighttracker.room_database.AppDatabase
import model.WeightRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The add-data sheet of the main screen: each choice reaches its screen (no ad is ever loaded). */
@RunWith(RobolectricTestRunner::class)
class AddDataBottomSheetTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var main: MainActivity

    @Before
    fun start() {
        AppDatabase.instance = null
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
    }

    @After
    fun closeDb() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * single() fails on zero sheets or on more than one, so recreation must not leave a duplicate.
     */
    private fun sheet() = main.supportFragmentManager.fragments.filterIsInstance<AddDataBottomSheet>().single()

    private fun openSheet(): AddDataBottomSheet {
        main.binding.menu.llAddData.performClick()
        idle()
        return sheet()
    }

    @Test
    fun theSheetComesBackWhenTheScreenIsRecreatedAndItsTitlesSpanTheirGradient() {
        openSheet()
        // Recreation builds a new activity, so main is fetched again, and the sheet shown
        // afterwards is the one the fragment manager restored.
        controller.recreate()
        main = controller.get()
        idle()
        // The gradient set before the title was measured is built from its drawn width.
        val title = sheet().binding.tvCalculateBmi
        // Drawing into a bitmap the title's size builds its shader; mX1, read by reflection, is
        // the gradient's end x and must equal the measured width.
        title.draw(Canvas(Bitmap.createBitmap(title.width, title.height, Bitmap.Config.ARGB_8888)))
        val end = LinearGradient::class.java.getDeclaredField("mX1").apply { isAccessible = true }
        assertEquals(title.measuredWidth.toFloat(), end.getFloat(title.paint.shader))
        sheet().binding.llCalculateBmi.performClick()
        idle()
        assertEquals(CalBmiV2Activity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun calculateBmiOpensTheCalculator() {
        val sheet = openSheet()
        sheet.binding.llCalculateBmi.performClick()
        idle()
        assertEquals(CalBmiV2Activity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // A choice also dismisses the sheet.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun addWeightOpensTheFirstWeightFormUntilAWeightIsStored() {
        // With no weight stored, the first-weight form opens, with its action extra.
        openSheet().binding.llAddWeight.performClick()
        idle()
        val first = shadowOf(main).nextStartedActivity
        assertEquals(AddWeightFirstV2Activity::class.java.name, first.component!!.className)
        assertEquals("add weight", first.getStringExtra("action first weight"))

        // After a weight is stored, the same tap opens the regular add-weight form.
        DatabaseProvider.getDatabase(main)!!.weightRecordDao().insert(
            WeightRecord("Jan 2, 2026", 170.0, "cm", 80.0, "kg", 0.0, 0.0, 0.0, "cm", 70.0, "kg", 80.0, "kg", 1))
        openSheet().binding.llAddWeight.performClick()
        idle()
        assertEquals(AddWeightV2Activity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
