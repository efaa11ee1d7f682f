/*
 * Runs HistoryFragment on a bare AppCompatActivity with a real database. The shared instance is
 * cleared before and after each test, so rows never reach another test. Helpers insert through the
 * DAOs, attach the fragment and find each pager page's list or no-data view by fragment class.
 * idle runs the main looper for a second so that posted loads and layouts finish. The tests cover
 * empty states, reloads on return, row text and colours, the change values, and the screens a row
 * opens.
 */
package app.history

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belvarex.bmicalculator.weighttracker.room_database.DatabaseProvider
import app.binding.BmiWeightBaseBinding
import app.binding.HistoryBmiItemBinding
import app.binding.HistoryWeightItemBinding
import app.history2.HistoryBmiFragment
import app.history2.HistoryViewHolder
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.feature.fragment.history.weight.edit_weight.EditWeightV2Activity
import com.belvarex.bmicalculator.weighttracker.feature.result_bmi.ResultBMIActivity
import com.belvarex.bmicalculator.weighttracker.room_database.AppDatabase
import historyweight.HistoryWeightFragment
import model.BmiRecord
import model.WeightRecord
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The History tab: BMI and weight rows from the database, newest first, and where a row leads. */
@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var history: HistoryFragment

    @Before
    fun freshDatabase() {
        AppDatabase.instance = null
    }

    @After
    fun closeDb() {
        // Closed before it is cleared, so no open connection outlives the test.
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun start() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun showHistory() {
        history = HistoryFragment()
        // commitNow attaches the fragment at once, and idle then lets its pages load.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, history).commitNow()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun bmi(heightCm: Double, weightKg: Double) =
        DatabaseProvider.getDatabase(activity)!!.tagDao().insert(BmiRecord("Male", 30, "Jan 2, 2026", heightCm, "cm", weightKg, "kg"))

    private fun weight(value: Double, unit: String, first: Int = 0) = DatabaseProvider.getDatabase(activity)!!.weightRecordDao().insert(
        WeightRecord("Jan 2, 2026", 170.0, "cm", 80.0, "kg", 1.0, 2.0, 3.0, "cm", 70.0, "kg", value, unit, first)
    )

    private fun page(fragmentClass: Class<*>): RecyclerView {
        val page = history.childFragmentManager.fragments.first { fragmentClass.isInstance(it) }
        // The BMI page and the weight page keep their lists under different ids.
        return page.requireView().findViewById(if (page is HistoryBmiFragment) R.id.rv_history_bmi else R.id.rv_history_weight)
    }

    private fun color(id: Int) = ContextCompat.getColor(activity, id)

    private fun noData(fragmentClass: Class<*>) = history.childFragmentManager.fragments
        .first { fragmentClass.isInstance(it) }.requireView().findViewById<View>(R.id.ll_no_data).visibility

    @Test
    fun emptyDatabaseShowsTheNoDataViewsUntilARowIsAddedWhileAway() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        activity = controller.get()
        showHistory()
        assertEquals(View.VISIBLE, noData(HistoryBmiFragment::class.java))

        // A BMI added on another screen: the page reloads when the screen comes back.
        controller.pause().stop()
        bmi(175.0, 70.0)
        controller.restart().resume()
        assertEquals(1, page(HistoryBmiFragment::class.java).adapter!!.itemCount)
        assertEquals(View.GONE, noData(HistoryBmiFragment::class.java))

        // The weight page is shown by tapping its title, and idle lets it be created.
        history.binding.llWeight.performClick()
        idle()
        assertEquals(View.VISIBLE, noData(HistoryWeightFragment::class.java))
    }

    @Test
    fun bmiRowsShowCategoryAndChangeNewestFirstAndOpenTheirResult() {
        start()
        bmi(100.0, 16.996)  // 16.996 is shown as 17.0: underweight
        bmi(175.0, 70.0)    // 22.9 normal
        bmi(175.0, 70.0)    // same again
        bmi(175.0, 80.0)    // 26.1 overweight
        showHistory()
        val list = page(HistoryBmiFragment::class.java)
        // Rows are read through their view holders, so all four positions must be laid out.
        val rows = (0..3).map { (list.findViewHolderForAdapterPosition(it) as HistoryViewHolder).binding as HistoryBmiItemBinding }

        // Newest first: the last insert, 26.1, is row 0.
        assertEquals(listOf("26.1", "22.9", "22.9", "17.0"), rows.map { it.tvBmi.text.toString() })
        assertEquals(listOf(R.string.result_Overweight, R.string.result_Normal_Weight, R.string.result_Normal_Weight,
            R.string.result_Underweight).map { activity.getString(it) }, rows.map { it.tvStatus.text.toString() })
        assertEquals(listOf(R.color.color_F8D146, R.color.color_26D797, R.color.color_26D797, R.color.color_4299FF).map(::color),
            rows.map { it.cardBmi.cardBackgroundColor.defaultColor })
        // The change is worked out from the shown values: 26.1 - 22.9.
        assertEquals(listOf("(+3.2)", "(+00.0)", "(+5.9)", "(+00.0)"), rows.map { it.tvChange.text.toString() })
        // Each row is compared with the next older one: 22.9 − 17.0 gives +5.9, equal values give
        // (+00.0), and the oldest row, with nothing older, also shows (+00.0). Rises are coloured
        // 26D797 and zero changes 4B4B4B.
        assertEquals(listOf(R.color.color_26D797, R.color.color_4B4B4B, R.color.color_26D797, R.color.color_4B4B4B).map(::color),
            rows.map { it.tvChange.currentTextColor })

        // The newest row is the fourth insert, so its id is 4; 26.1 falls in category 5 (25 up to
        // 30), which travels as type bmi.
        rows[0].root.performClick()
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(ResultBMIActivity::class.java.name, result.component!!.className)
        assertEquals(4, result.getIntExtra("id delete", -1))
        assertEquals(5, result.getIntExtra("type bmi", 0))
        assertEquals(26.1, result.getDoubleExtra("result bmi", 0.0), 0.0)
    }

    @Test
    fun weightRowsNewestFirstAndOpenTheEditScreen() {
        start()
        weight(80.0, "kg", first = 1)
        weight(78.5, "kg")
        weight(171.0, "lb")
        showHistory()
        history.binding.llWeight.performClick()
        idle()
        val header = history.binding as BmiWeightBaseBinding
        // The tap moved the pager to page 1 and swapped which indicator is visible.
        assertEquals(1, header.viewPager.currentItem)
        assertEquals(View.VISIBLE, header.indicatorWeight.visibility)
        assertEquals(View.INVISIBLE, header.indicatorBmi.visibility)

        val list = page(HistoryWeightFragment::class.java)
        val rows = (0..2).map { (list.findViewHolderForAdapterPosition(it) as HistoryViewHolder).binding as HistoryWeightItemBinding }
        assertEquals(listOf("171.0", "78.5", "80.0"), rows.map { it.tvWeight.text.toString() })
        assertEquals(listOf("lb", "kg", "kg"), rows.map { it.tvUnit.text.toString() })
        // 171 lb against 78.5 kg (173.1 lb), both in the row's unit; 78.5 kg against 80 kg; the last row.
        assertEquals(listOf("(-2.1)", "(-1.5)", "(+00.0)"), rows.map { it.tvChange.text.toString() })
        // 171 lb against 173.1 lb is −2.06, shown as −2.1; both falls are coloured D20000.
        assertEquals(listOf(R.color.color_D20000, R.color.color_D20000, R.color.color_4B4B4B).map(::color),
            rows.map { it.tvChange.currentTextColor })

        // Row 1 is 78.5 kg, the second insert, so its id is 2, and the record itself travels as a
        // parcelable.
        rows[1].root.performClick()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(EditWeightV2Activity::class.java.name, edit.component!!.className)
        assertEquals(2, edit.getIntExtra("id weight", 0))
        assertEquals(78.5, edit.getParcelableExtra<WeightRecord>("model weight")!!.currentWeight, 0.0)
    }
}
