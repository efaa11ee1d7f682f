/*
 * Robolectric tests that build MainActivity with the splash turned off, take the Statistic
 * fragment from the main container and check its BMI and weight pages against rows inserted
 * through the Room DAOs before the activity is built. The BMI page is found by child tag "f0" as
 * soon as the fragment opens. The weight page (tag "f1") is found only after its tab is clicked.
 * Each step that changes the UI is followed by idle(), so posted work runs before the assertions.
 * After each test the database singleton is closed and its static reference cleared.
 */
package statistic

import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvarex.bmicalculator.weighttracker.room_database.DatabaseProvider
import app.bmi.BmiFragment
import app.weight.WeightFragment
import com.belvarex.bmicalculator.weighttracker.App
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.feature.add_weight.AddWeightFirstV2Activity
import com.belvarex.bmicalculator.weighttracker.feature.cal_bmi.CalBmiV2Activity
import com.belvarex.bmicalculator.weighttracker.feature.main.MainActivity
import com.belvarex.bmicalculator.weighttracker.room_database.AppDatabase
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import model.BmiRecord
import model.WeightRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Statistic tab's two pages, through MainActivity, with rows stored the way the app stores them. */
@RunWith(RobolectricTestRunner::class)
class StatisticTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private lateinit var activity: MainActivity

    @Before
    fun noSplash() {
        // This runs in @Before, ahead of every buildActivity call, so MainActivity is always
        // created with pendingSplash already off.
        app.pendingSplash = false
    }

    @After
    fun closeDb() {
        // The ?. makes this a no-op when no database was opened; nulling the field afterwards
        // keeps the closed instance from being handed to the next test through
        // AppDatabase.instance.
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /**
     * Advances the paused main looper's clock by one second and runs everything due by then,
     * including posts delayed by less than a second.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun statistic(): StatisticFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The cast fails with ClassCastException unless the Statistic fragment is what
        // MainActivity shows in main_container right after setup.
        return activity.supportFragmentManager.findFragmentById(R.id.main_container) as StatisticFragment
    }

    private fun bmiPage(s: StatisticFragment) = s.childFragmentManager.findFragmentByTag("f0") as BmiFragment

    private fun weightPage(s: StatisticFragment): WeightFragment {
        // The click and idle() must come before the lookup; the test only expects the "f1" page to
        // be added once its tab is chosen.
        s.binding.llWeight.performClick()
        idle()
        return s.childFragmentManager.findFragmentByTag("f1") as WeightFragment
    }

    /**
     * These are the first data set's y values, widened from float to Double so they can be
     * compared with Double lists.
     */
    private fun series(chart: BarChart) = chart.data.dataSets[0].entries.map { it.y.toDouble() }

    private fun labels(chart: BarChart) = (chart.xAxis.valueFormatter as IndexAxisValueFormatter).values

    @Test
    fun emptyPagesOfferTheirForms() {
        val s = statistic()
        val bmi = bmiPage(s).binding
        assertEquals(View.VISIBLE, bmi.llCal.visibility)
        assertEquals(View.GONE, bmi.llResult.visibility)
        assertEquals(View.VISIBLE, bmi.llNoData.visibility)
        bmi.tvCalNow.performClick()
        // nextStartedActivity removes and returns the oldest recorded start, so the next call sees
        // the following intent.
        assertEquals(CalBmiV2Activity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val weight = weightPage(s).binding
        assertEquals(View.VISIBLE, weight.llAdd.visibility)
        assertEquals(View.GONE, weight.rlCurrently.visibility)
        weight.tvAddNow.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AddWeightFirstV2Activity::class.java.name, next.component!!.className)
        assertEquals("add weight", next.getStringExtra("action first weight"))
    }

    @Test
    fun bmiPageShowsTheLatestAndTheDailyOrMonthlySeries() {
        val dao = DatabaseProvider.getDatabase(app).tagDao()
        // The two Jan 5 dates are a year apart: daily labels repeat "Jan 5", while monthly treats
        // them as two months.
        for ((date, kg) in listOf("Jan 5, 2025" to 70.0, "Jan 5, 2026" to 80.0, "Jan 20, 2026" to 60.0, "Feb 3, 2026" to 95.0)) {
            dao.insert(BmiRecord("Male", 30, date, 175.0, "cm", kg, "kg"))
        }
        val page = bmiPage(statistic())
        val b = page.binding
        assertEquals(View.VISIBLE, b.llResult.visibility)
        // 95 / 1.75² = 95 / 3.0625 = 31.02, shown as "31.0".
        assertEquals("31.0", b.tvBmiValue.text.toString())
        assertEquals(app.getString(R.string.Obese_Class1), b.tvCategory.text.toString())
        assertEquals("175.0cm | 95.0kg | Male | 30 ${app.getString(R.string.years_old)}", b.tvInfo.text.toString())
        // The bias places 16 at 0 and 40 at 1, so 31.0 gives 15 / 24 = 0.625.
        assertEquals((31.0f - 16f) / 24f, (b.indicator.layoutParams as ConstraintLayout.LayoutParams).horizontalBias, 0.001f)
        // daily: one bar per record, coloured by category
        assertEquals(listOf(22.9, 26.1, 19.6, 31.0), series(b.barchartBmi).map { Math.round(it * 100) / 100.0 })
        // Labels drop the year, so both January 5 records get the same label.
        assertEquals(listOf("Jan 5", "Jan 5", "Jan 20", "Feb 3"), labels(b.barchartBmi))
        // Resolved colour ints are compared per bar: the 22.9 and 19.6 bars share one colour,
        // while 26.1 and 31.0 each get their own.
        assertEquals(listOf(R.color.color_26D797, R.color.color_F8D146, R.color.color_26D797, R.color.color_FFA902).map { app.getColor(it) },
            b.barchartBmi.data.dataSets[0].colors)
        // monthly: the last record of each month (Jan 2025 and Jan 2026 are two months)
        b.tvMonthly.performClick()
        // In Jan 2026, Jan 20 (60 kg, 19.6) replaces Jan 5 (80 kg, 26.1). The bars carry BMI to
        // one decimal (70 kg gives 22.857, so a 22.9 bar), and rounding to hundredths only strips
        // the float error.
        assertEquals(listOf(22.9, 19.6, 31.0), series(b.barchartBmi).map { Math.round(it * 100) / 100.0 })
        assertEquals(listOf("Jan 5", "Jan 20", "Feb 3"), labels(b.barchartBmi))
        b.tvDaily.performClick()
        // Switching back to daily restores all four bars.
        assertEquals(4, series(b.barchartBmi).size)
        // reading the statistics deletes nothing
        assertEquals(4, dao.getAll().size)
    }

    @Test
    fun weightPageShowsCurrentStartTargetAndDifferences() {
        val dao = DatabaseProvider.getDatabase(app).weightRecordDao()
        // Only this row, whose last argument is 1, holds the height of 175 cm, the start of 80 kg
        // and the target of 70 kg. The later rows leave these at 0.0, so the asserts below require
        // the page to read them from this row while taking the current 82 kg from the newest one.
        dao.insert(WeightRecord("Jan 5, 2025", 175.0, "cm", 80.0, "kg", 0.0, 0.0, 0.0, "cm", 70.0, "kg", 80.0, "kg", 1))
        for ((date, kg) in listOf("Jan 5, 2026" to 78.5, "Jan 20, 2026" to 79.0, "Feb 3, 2026" to 82.0)) {
            dao.insert(WeightRecord(date, 0.0, "cm", 0.0, "kg", 0.0, 0.0, 0.0, "cm", 0.0, "kg", kg, "kg", 0))
        }
        val b = weightPage(statistic()).binding
        assertEquals(View.VISIBLE, b.rlCurrently.visibility)
        assertEquals("82.0", b.tvCurrent.text.toString())
        assertEquals("80.0", b.tvLowest.text.toString())      // start
        assertEquals("70.0", b.tvHighest.text.toString())     // target
        // 70 − 82 gives -12.0 and 82 − 80 gives +2.0; a positive difference carries an explicit
        // plus sign.
        assertEquals("-12.0", b.tvChangeTop.text.toString())  // target - current
        assertEquals("+2.0", b.tvChangeBottom.text.toString()) // current - start
        // 82 / 3.0625 = 26.78, shown as "26.8".
        assertEquals("26.8", b.tvBmi.text.toString())         // 82 kg at 175 cm
        // The start row's 80 kg opens the series, so every row's last weight is charted, including
        // the start row.
        assertEquals(listOf(80.0, 78.5, 79.0, 82.0), series(b.barchartWeight))
        b.tvMonthly.performClick()
        // Jan 5, 2026 (78.5) gives way to Jan 20 (79.0), and Jan 2025 keeps its single 80.0.
        assertEquals(listOf(80.0, 79.0, 82.0), series(b.barchartWeight))
        assertEquals(listOf("Jan 5", "Jan 20", "Feb 3"), labels(b.barchartWeight))
    }
}
