/*
 * Drives the two weight-entry activities under Robolectric against the real Room database, and
 * checks what each Save click stores and where it navigates. The first-weight form is opened with
 * an "action first weight" extra of "add weight" or "edit weight" and writes or rewrites the
 * profile row marked checkFirst 1. The plain add form appends rows marked 0. The Save button's
 * alpha stands for its enabled state: 1 means ready and 0.3 means refused. After each test the
 * shared AppDatabase instance is closed and cleared.
 */
package com.belvarex.bmicalculator.weighttracker.feature.add_weight

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.belvarex.bmicalculator.weighttracker.room_database.DatabaseProvider
import com.belvarex.bmicalculator.weighttracker.room_database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state.AppFlags

@RunWith(RobolectricTestRunner::class)
class WeightFormsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so each use asks DatabaseProvider again and the test
     * never keeps a DAO from a database that closeDb has closed.
     */
    private val dao get() = DatabaseProvider.getDatabase(app).weightRecordDao()

    @After
    fun closeDb() {
        AppDatabase.instance?.close()
        // The static field is cleared as well as closed, so nothing in a later test can reach the
        // closed database through it.
        AppDatabase.instance = null
    }

    private fun first(action: String) = Robolectric.buildActivity(
        AddWeightFirstV2Activity::class.java,
        Intent(app, AddWeightFirstV2Activity::class.java).putExtra("action first weight", action)
    ).setup().get()

    private fun add() = Robolectric.buildActivity(AddWeightV2Activity::class.java).setup().get()

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so this check consumes that
     * intent and a second call on the same activity would not see it again.
     */
    private fun assertOpenedMain(activity: android.app.Activity) = assertEquals(
        "com.belvarex.bmicalculator.weighttracker.feature.main.MainActivity",
        shadowOf(activity).nextStartedActivity.component!!.className
    )

    /**
     * Fills all three fields of a new first-weight form and clicks Save. A refused entry raises no
     * error here, so the caller must check the database or the navigation itself.
     */
    private fun saveFirst(height: String, start: String, target: String): AddWeightFirstV2Activity {
        val a = first("add weight")
        a.binding.etYourHeight.setText(height)
        a.binding.etStartWeight.setText(start)
        a.binding.etTargetWeight.setText(target)
        a.binding.llAddWeight.performClick()
        return a
    }

    @Test
    fun firstWeightIsStoredAsTheProfileRow() {
        // Reset first because the flag is global state, so the final assertTrue proves that this
        // save is what set it.
        AppFlags.firstWeightAdded = false
        val a = saveFirst("170", "80", "70")
        val row = dao.checkedWeight
        assertEquals(1, row.checkFirst)
        assertEquals(170.0, row.height, 0.0)
        assertEquals("cm", row.heightType)
        assertEquals(80.0, row.startWeight, 0.0)
        assertEquals("kg", row.startWeightType)
        assertEquals(70.0, row.targetWeight, 0.0)
        // The first row's current weight is copied from the start weight, with the same kg unit.
        assertEquals(80.0, row.currentWeight, 0.0)
        assertEquals("kg", row.currentWeightType)
        assertTrue(AppFlags.firstWeightAdded)
        assertOpenedMain(a)
    }

    @Test
    fun editModeIsPrefilledAndSavingChangesTheProfile() {
        saveFirst("170", "80", "70")
        val a = first("edit weight")
        assertEquals("170.0", a.binding.etYourHeight.text.toString())
        assertEquals("80.0", a.binding.etStartWeight.text.toString())
        assertEquals("70.0", a.binding.etTargetWeight.text.toString())
        // In edit mode the prefilled fields make Save enabled at once, without any typing.
        assertEquals(1f, a.binding.llAddWeight.alpha)
        a.binding.etYourHeight.setText("0")
        a.binding.llAddWeight.performClick() // a height of 0 is refused, as when adding
        assertEquals(170.0, dao.checkedWeight.height, 0.0)
        a.binding.etYourHeight.setText("170")
        a.binding.etTargetWeight.setText("65")
        a.binding.llAddWeight.performClick()
        assertEquals(65.0, dao.checkedWeight.targetWeight, 0.0)
        // Still one row, because editing rewrites the profile row instead of inserting a second
        // one.
        assertEquals(1, dao.getAllWeights().size)
        assertOpenedMain(a)
    }

    @Test
    fun addedWeightsAreOrdinaryRowsAfterTheFirst() {
        saveFirst("170", "80", "70")
        val a = add()
        a.binding.etCurrentWeight.setText("78.5")
        assertEquals(1f, a.binding.llAddWeight.alpha)
        a.binding.llAddWeight.performClick()
        assertOpenedMain(a)
        val b = add()
        b.binding.rlUnselectWeight4.performClick() // lb, with an empty field: nothing to convert
        b.binding.etCurrentWeight.setText("171")
        b.binding.llAddWeight.performClick()
        val rows = dao.getAllWeights()
        assertEquals(3, rows.size)
        // Rows come back in insert order: the profile row, then the two plain additions.
        assertEquals(listOf(1, 0, 0), rows.map { it.checkFirst })
        assertEquals(78.5, rows[1].currentWeight, 0.0)
        assertEquals("kg", rows[1].currentWeightType)
        assertEquals(1, dao.firstRecord!!.checkFirst)
        assertEquals(171.0, dao.lastRecord!!.currentWeight, 0.0)
        // lb was picked while the field was empty, so 171 is stored as typed, with lb as its unit
        // and no conversion.
        assertEquals("lb", dao.lastRecord!!.currentWeightType)
    }

    @Test
    fun emptyOrZeroKeepsSaveDisabledAndStoresNothing() {
        val a = add()
        assertEquals(0.3f, a.binding.llAddWeight.alpha)
        // "0", "." and "" each keep Save at 0.3. The text doubles as the assertion message, so a
        // failure names the input that caused it.
        for (text in listOf("0", ".", "")) {
            a.binding.etCurrentWeight.setText(text)
            assertEquals(text, 0.3f, a.binding.llAddWeight.alpha)
        }
        a.binding.etCurrentWeight.setText("0")
        // This click with 0, and the ones below with a 0 target and with empty fields, must all
        // store nothing, as the final row count checks.
        a.binding.llAddWeight.performClick()
        val f = first("add weight")
        assertEquals(0.3f, f.binding.llAddWeight.alpha)
        f.binding.etYourHeight.setText("170")
        f.binding.etStartWeight.setText("80")
        assertEquals(0.3f, f.binding.llAddWeight.alpha) // no target yet
        f.binding.etTargetWeight.setText("0")
        f.binding.llAddWeight.performClick()
        f.binding.etTargetWeight.setText("")
        // With the height cleared as well, Save stays disabled and the click below is refused too.
        f.binding.etYourHeight.setText("")
        assertEquals(0.3f, f.binding.llAddWeight.alpha)
        f.binding.llAddWeight.performClick()
        assertEquals(0, dao.getAllWeights().size)
        // Weights typed before the height: Save waits for the height.
        val g = first("add weight")
        g.binding.etTargetWeight.setText("70")
        g.binding.etStartWeight.setText("80")
        assertEquals(0.3f, g.binding.llAddWeight.alpha)
        g.binding.etYourHeight.setText("170")
        // Save turns on only once all three fields hold values, whatever order they were typed in.
        assertEquals(1f, g.binding.llAddWeight.alpha)
    }

    @Test
    fun unitPickersConvertTheTypedValues() {
        val f = first("add weight")
        f.binding.llResultYourHeight.performClick() // the height unit row opens its list
        assertEquals(android.view.View.VISIBLE, f.binding.llUnitHeight.visibility)
        f.binding.etStartWeight.setText("80")
        f.binding.rlUnselectWeight2.performClick() // kg -> lb
        assertEquals("lb", f.binding.tvStartWeight.text.toString())
        // 80 kg times about 2.2046 gives 176.37, shown to one decimal as 176.4. Converting back
        // gives 80.0, and picking the unit already chosen leaves the text alone.
        assertEquals("176.4", f.binding.etStartWeight.text.toString())
        f.binding.rlUnselectWeight.performClick() // lb -> kg
        assertEquals("80.0", f.binding.etStartWeight.text.toString())
        f.binding.rlUnselectWeight.performClick() // same unit again: unchanged
        assertEquals("80.0", f.binding.etStartWeight.text.toString())
        f.binding.etYourHeight.setText("170")
        f.binding.rlUnselectHeight2.performClick() // cm -> in
        // 170 cm divided by 2.54 is 66.93, shown as 66.9.
        assertEquals("66.9", f.binding.etYourHeight.text.toString())
        val a = add()
        a.binding.etCurrentWeight.setText("78.5")
        a.binding.rlUnselectWeight4.performClick() // kg -> lb
        // 78.5 kg times about 2.2046 is 173.06, shown as 173.1.
        assertEquals("173.1", a.binding.etCurrentWeight.text.toString())
    }
}
