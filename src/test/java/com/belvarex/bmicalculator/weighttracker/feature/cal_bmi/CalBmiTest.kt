/*
 * Exercises the BMI calculator and its result screen through the real activities, the Room
 * BMI-record DAO and Robolectric's intent, toast and dialog shadows. A calculation is driven by
 * typing age, height and weight, clicking Calculate and reading the intent that was started. That
 * intent is then fed to a new ResultBMIActivity, so the extras it carries are the hand-off under
 * test: "result bmi", "type bmi", "id delete" and the entered values. storedResult builds a result
 * screen from a row inserted directly, so the recalculate, discard and close paths can start
 * without the form. Each test clears App.pendingSplash first and closes and clears the shared
 * database afterwards.
 */
package com.belvarex.bmicalculator.weighttracker.feature.cal_bmi

import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.belvarex.bmicalculator.weighttracker.room_database.DatabaseProvider
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.feature.main.MainActivity
import com.belvarex.bmicalculator.weighttracker.feature.result_bmi.ResultBMIActivity
import com.belvarex.bmicalculator.weighttracker.room_database.AppDatabase
import model.BmiRecord
import com.belvarex.bmicalculator.weighttracker.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The BMI calculator and its result screen, through the real activities and database. */
@RunWith(RobolectricTestRunner::class)
class CalBmiTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Re-read on every use, so a test never keeps the DAO of a database that closeDb has closed.
     */
    private val dao get() = DatabaseProvider.getDatabase(app).tagDao()

    /**
     * Runs before each test builds any activity, so every screen starts with the app's
     * pendingSplash flag off.
     */
    @Before
    fun noSplash() {
        (app as App).pendingSplash = false
    }

    @After
    fun closeDb() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun calculator(intent: Intent = Intent(app, CalBmiV2Activity::class.java)) =
        Robolectric.buildActivity(CalBmiV2Activity::class.java, intent).setup().get()

    private fun result(intent: Intent) = Robolectric.buildActivity(ResultBMIActivity::class.java, intent).setup().get()

    private fun CalBmiV2Activity.enter(age: String, height: String, weight: String) {
        binding.etYourAge.setText(age)
        binding.etYourHeight.setText(height)
        binding.etYourWeight.setText(weight)
    }

    /** Clicks Calculate and returns the intent it started (null when it started none). */
    private fun CalBmiV2Activity.calculate(): Intent? {
        binding.llCalculate.performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun metricCalculationIsStoredAndShownAsNormal() {
        val form = calculator()
        form.enter("30", "175", "70")
        assertTrue(form.binding.llCalculate.isClickable)
        val shown = form.calculate()!!
        // After a successful calculation the form finishes itself.
        assertTrue(form.isFinishing)

        val row = dao.all.single()
        // With no picker clicked, the form uses Male, cm and kg.
        assertEquals(listOf("Male", "cm", "kg"), listOf(row.gender, row.heightType, row.weightType))
        assertEquals(30, row.age)
        assertEquals(175.0, row.height, 0.0)
        assertEquals(form.binding.tvDate.text.toString(), row.date)
        assertEquals(ResultBMIActivity::class.java.name, shown.component!!.className)
        // The new row's id travels under "id delete", the same key storedResult hands to the
        // result screen.
        assertEquals(row.id, shown.getIntExtra("id delete", -1))
        // 70 kg at 1.75 m gives 70 / 3.0625 = 22.857, which falls in category 4. The result screen
        // shows it as 22.9 with the Normal Weight text.
        assertEquals(4, shown.getIntExtra("type bmi", 0))

        val screen = result(shown)
        assertEquals("22.9", screen.binding.numberText.text.toString())
        assertEquals(app.getString(R.string.result_Normal_Weight), screen.binding.resultText.text.toString())
        // The summary joins weight with unit, height with unit, gender and age, with the numbers
        // in one-decimal form.
        assertEquals("70.0kg | 175.0cm | Male | 30 years old", screen.binding.informationText.text.toString())
    }

    @Test
    fun imperialUnitsGiveTheSameCategory() {
        val form = calculator()
        // These pickers switch to Female, inches and pounds, as the stored row confirms. The
        // fields are still empty, so nothing is converted.
        form.binding.rlUnselectGender1.performClick()
        form.binding.rlUnselectHeight2.performClick()
        form.binding.rlUnselectWeight2.performClick()
        form.enter("30", "69", "150.5")
        // The weight is typed after the unit switch, so it stays as entered.
        assertEquals("150.5", form.binding.etYourWeight.text.toString())
        val shown = form.calculate()!!
        assertEquals(4, shown.getIntExtra("type bmi", 0))
        // 703 × 150.5 / 69² = 105801.5 / 4761 ≈ 22.22, carried as 22.2 and again category 4.
        assertEquals(22.2, shown.getDoubleExtra("result bmi", 0.0), 0.0)
        val row = dao.all.single()
        assertEquals(listOf("Female", "in", "lb"), listOf(row.gender, row.heightType, row.weightType))
        assertEquals(69.0, row.height, 0.0)
    }

    @Test
    fun switchingTheWeightUnitConvertsTheTypedWeight() {
        val form = calculator()
        form.enter("30", "175", "70")
        form.binding.rlResultWeight.performClick()
        form.binding.rlUnselectWeight2.performClick()
        // 70 kg becomes 154.3 lb. The switch raises no toast and Calculate stays enabled.
        assertEquals("154.3", form.binding.etYourWeight.text.toString())
        assertNull(ShadowToast.getLatestToast())
        assertTrue(form.binding.llCalculate.isClickable)
        val screen = result(form.calculate()!!)
        // The BMI is still 22.9, so the pound value goes through the formula as pounds, and only
        // the summary shows 154.3lb.
        assertEquals("22.9", screen.binding.numberText.text.toString())
        assertEquals("154.3lb | 175.0cm | Male | 30 years old", screen.binding.informationText.text.toString())
    }

    @Test
    fun theInlineWiringKeepsAnEmptyFormsCalculateDisabled() {
        val form = calculator()
        // Running the inline wiring again on the blank form must still leave Calculate
        // unclickable.
        form.initDataInline()
        assertFalse(form.binding.llCalculate.isClickable)
    }

    @Test
    fun emptyOrOutOfRangeFieldsStoreNothing() {
        val form = calculator()
        assertFalse(form.binding.llCalculate.isClickable)
        form.enter("30", "175", "")
        assertFalse(form.binding.llCalculate.isClickable)
        // "70." still does not count as a weight for enabling Calculate.
        form.binding.etYourWeight.setText("70.")
        assertFalse(form.binding.llCalculate.isClickable)
        // performClick runs the listener even on an unclickable view, so the click handler itself
        // must refuse the form and show the insufficient-information toast.
        assertNull(form.calculate())
        assertEquals(app.getString(R.string.Insufficient_information_entered), ShadowToast.getTextOfLatestToast())

        // The range message is formatted with 50, 300 and 650. The cases below refuse age 0,
        // height 50, height 300.1, weight 0 and weight 650.1, while 300 cm with 650 kg is
        // accepted.
        val rangeMessage = app.getString(R.string.Insufficient_information_entered2, 50, 300, 650)
        for ((age, height, weight) in listOf(
            Triple("0", "175", "70"), Triple("30", "50", "70"), Triple("30", "300.1", "70"),
            Triple("30", "175", "0"), Triple("30", "175", "650.1")
        )) {
            // Reset so that each case must raise its own toast instead of matching the previous
            // one.
            ShadowToast.reset()
            form.enter(age, height, weight)
            assertNull(form.calculate())
            assertEquals(rangeMessage, ShadowToast.getTextOfLatestToast())
        }
        assertTrue(dao.all.isEmpty())
        form.enter("30", "300", "650")
        assertEquals(ResultBMIActivity::class.java.name, form.calculate()!!.component!!.className)
    }

    private fun storedResult(): ResultBMIActivity {
        // Inserted directly, then opened with the same extras a calculation would send, where
        // 22.857 is 70 / 1.75².
        val record = BmiRecord("Male", 30, "Jan 2, 2026", 175.0, "cm", 70.0, "kg")
        dao.insert(record)
        val id = dao.all.single().id
        return result(Intent(app, ResultBMIActivity::class.java)
            .putExtra("gender", "Male").putExtra("your age", 30).putExtra("date", "Jan 2, 2026")
            .putExtra("your height", 175.0).putExtra("type height", "cm")
            .putExtra("your weight", 70.0).putExtra("type weight", "kg")
            .putExtra("type bmi", 4).putExtra("result bmi", 22.857).putExtra("id delete", id))
    }

    @Test
    fun recalculateUpdatesTheRecord() {
        val screen = storedResult()
        // Recalculate starts the form with "is edit bmi" set to true and closes the result screen.
        screen.binding.recalculateLayout.performClick()
        val edit = shadowOf(screen).nextStartedActivity
        assertTrue(edit.getBooleanExtra("is edit bmi", false))
        assertTrue(screen.isFinishing)

        val form = calculator(edit)
        assertEquals("70.0", form.binding.etYourWeight.text.toString())
        // The edit form arrives prefilled from the extras, so Calculate is enabled at once.
        assertTrue(form.binding.llCalculate.isClickable)
        form.binding.etYourWeight.setText("80")
        val shown = form.calculate()!!
        // single() proves the edit updated the stored row instead of adding one, and the original
        // date is kept.
        val row = dao.all.single()
        assertEquals(80.0, row.weight, 0.0)
        assertEquals("Jan 2, 2026", row.date)
        assertEquals(row.id, shown.getIntExtra("id delete", -1))
        // 80 / 3.0625 ≈ 26.1, which moves the record to category 5.
        assertEquals(5, shown.getIntExtra("type bmi", 0))
    }

    @Test
    fun discardDeletesAfterTheConfirm() {
        val screen = storedResult()
        screen.binding.discardLayout.performClick()
        // Cancel closes the confirm dialog, keeps the row and starts no navigation.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_cancel).performClick()
        assertEquals(1, dao.all.size)
        assertNull(shadowOf(screen).nextStartedActivity)

        screen.binding.discardLayout.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_discard).performClick()
        // Runs work posted to the main looper, so whatever the discard queued has happened before
        // the checks.
        ShadowLooper.idleMainLooper()
        assertTrue(dao.all.isEmpty())
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun closeReturnsToWhereTheResultCameFrom() {
        val screen = storedResult()
        // A result opened from a stored row just finishes and starts nothing.
        screen.binding.closeIcon.performClick()
        assertTrue(screen.isFinishing)
        assertNull(shadowOf(screen).nextStartedActivity)

        // With an id of -1, closing opens MainActivity before finishing.
        val fresh = result(Intent(app, ResultBMIActivity::class.java).putExtra("id delete", -1))
        fresh.binding.closeIcon.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(fresh).nextStartedActivity.component!!.className)
        assertTrue(fresh.isFinishing)
    }
}
