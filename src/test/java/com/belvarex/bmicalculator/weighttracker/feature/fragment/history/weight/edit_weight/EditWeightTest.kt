/*
 * Tests the screen that edits one stored weight row. open inserts a row, reads it back and starts
 * EditWeightV2Activity with its id and the row itself as extras. One test changes the unit and the
 * value and saves, then checks that the row is updated in place and that the fields left alone are
 * kept. The other deletes through the confirm dialog and checks that MainActivity is started. Each
 * test clears App.pendingSplash first and closes and clears the shared database afterwards.
 */
package com.belvarex.bmicalculator.weighttracker.feature.fragment.history.weight.edit_weight

import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.belvarex.bmicalculator.weighttracker.room_database.DatabaseProvider
import com.belvarex.bmicalculator.weighttracker.App
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.room_database.AppDatabase
import model.WeightRecord
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EditWeightTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao get() = DatabaseProvider.getDatabase(app).weightRecordDao()

    @Before
    fun noSplash() {
        (app as App).pendingSplash = false
    }

    @After
    fun closeDb() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /** The history's hand-on: a stored row opened with "id weight" and "model weight". */
    private fun open(): EditWeightV2Activity {
        // The constructor is positional. The test below confirms that 90.0 lands in measurement1
        // and 78.5 kg in the current weight.
        dao.insert(WeightRecord("Dec 1, 2026", 0.0, "cm", 0.0, "kg", 90.0, 0.0, 0.0, "cm", 0.0, "kg", 78.5, "kg", 0))
        // last() picks the row just inserted, with its generated id.
        val row = dao.getAllWeights().last()
        val intent = Intent(app, EditWeightV2Activity::class.java).putExtra("id weight", row.id).putExtra("model weight", row)
        return Robolectric.buildActivity(EditWeightV2Activity::class.java, intent).setup().get()
    }

    @Test
    fun savingUpdatesTheRow() {
        val a = open()
        assertEquals("78.5", a.binding.etCurrentWeight.text.toString())
        assertEquals("90.0", a.binding.etMeasurement1.text.toString())
        assertEquals("Dec 1, 2026", a.binding.tvDate.text.toString())
        a.binding.rlUnselectWeight4.performClick() // kg -> lb
        // 78.5 kg times about 2.2046 is 173.06, shown as 173.1.
        assertEquals("173.1", a.binding.etCurrentWeight.text.toString())
        a.binding.etCurrentWeight.setText(".") // no number: refused with a message
        a.binding.llSaveEdit.performClick()
        assertEquals(app.getString(R.string.Insufficient_information_entered), ShadowToast.getTextOfLatestToast())
        // The refused save keeps the screen open.
        assertFalse(a.isFinishing)
        a.binding.etCurrentWeight.setText("170")
        a.binding.llSaveEdit.performClick()
        val row = dao.getAllWeights().single()
        assertEquals(170.0, row.currentWeight, 0.0)
        // The number is stored as typed, with the lb unit picked earlier and no further
        // conversion.
        assertEquals("lb", row.currentWeightType)
        // Fields the form did not touch, such as measurement1 and the date, keep their stored
        // values.
        assertEquals(90.0, row.measurement1, 0.0)
        assertEquals("Dec 1, 2026", row.date)
        assertTrue(a.isFinishing)
    }

    @Test
    fun deletingAfterTheConfirmRemovesTheRow() {
        val a = open()
        a.binding.ivDel.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(1, dao.getAllWeights().size) // nothing deleted before the confirm
        dialog.findViewById<TextView>(R.id.tv_discard).performClick()
        // Confirming deletes the row at once, without idling the looper, and then MainActivity is
        // started.
        assertEquals(0, dao.getAllWeights().size)
        assertEquals(
            "com.belvarex.bmicalculator.weighttracker.feature.main.MainActivity",
            shadowOf(a).nextStartedActivity.component!!.className
        )
    }
}
