/*
 * Inflates dialog_calendar under Robolectric and checks its CustomCalendarView: the month title, a
 * 42-cell grid starting on a Sunday, moving between months, which days a click can mark, and how a
 * reused cell is restyled. positionOf finds a day's cell by scanning the adapter, so the tests do
 * not depend on the weekday the month starts on.
 */
package app.calendar

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import app.binding.CalendarBindingImpl
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.utils.custom.calendar.CustomCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomCalendarViewTest {

    /**
     * Month and day are compared, but not the year. The grid also shows days of the neighbouring
     * months, and matching the month keeps, for example, the 1st of the next month from matching
     * the 1st of this one. About six weeks cannot hold the same month number twice.
     */
    private fun positionOf(adapter: CalendarAdapter, month: Calendar, day: Int): Int {
        for (i in 0 until adapter.count) {
            val c = Calendar.getInstance().apply { time = (adapter.getItem(i) as CalendarDay).date }
            if (c.get(Calendar.MONTH) == month.get(Calendar.MONTH) && c.get(Calendar.DAY_OF_MONTH) == day) return i
        }
        // The day was not found in that month within the grid.
        throw AssertionError("day $day not in grid")
    }

    @Test
    fun aReusedCellLosesTodaysStyleWhenNothingIsMarked() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.dialog_calendar, null, false
        )
        val grid = binding.root.findViewById<CustomCalendarView>(R.id.cv_calendar).calendarGrid
        val adapter = grid.adapter as CalendarAdapter
        val today = Calendar.getInstance()
        val day = today.get(Calendar.DAY_OF_MONTH)
        val cell = adapter.getView(positionOf(adapter, today, day), null, grid)
        // The 1st, or the 2nd when today is the 1st, so the second day always differs from today.
        adapter.getView(positionOf(adapter, today, if (day == 1) 2 else 1), cell, grid)
        assertEquals(Color.TRANSPARENT, (cell.findViewById<View>(R.id.ll_bg).background as ColorDrawable).color)
    }

    @Test
    fun monthGridNavigationAndDayClick() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.dialog_calendar, null, false
        )
        assertTrue(binding is CalendarBindingImpl)
        val view = binding.root.findViewById<CustomCalendarView>(R.id.cv_calendar)
        val title = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
        val month = Calendar.getInstance()
        assertEquals(title.format(month.time), view.currentDateLabel.text.toString())
        // Six weeks of seven days.
        assertEquals(42, view.calendarGrid.adapter.count)
        assertEquals("Sun", view.sunLabel.text.toString())
        // The grid starts on the Sunday on or before the 1st.
        val first = Calendar.getInstance().apply { time = ((view.calendarGrid.adapter.getItem(0)) as CalendarDay).date }
        assertEquals(Calendar.SUNDAY, first.get(Calendar.DAY_OF_WEEK))

        // Previous month: a past day is marked on click.
        view.previousMonthButton.performClick()
        // The expected month follows the view back; Calendar.add also rolls January back to
        // December of the year before.
        month.add(Calendar.MONTH, -1)
        assertEquals(title.format(month.time), view.currentDateLabel.text.toString())
        var adapter = view.calendarGrid.adapter as CalendarAdapter
        var pos = positionOf(adapter, month, 15)
        // The click uses a freshly bound cell at the day's position, as a grid tap would.
        view.calendarGrid.performItemClick(adapter.getView(pos, null, view.calendarGrid), pos, pos.toLong())
        assertEquals(15, view.selectedDay)
        // selectedMonth counts from 1, while Calendar.MONTH counts from 0.
        assertEquals(month.get(Calendar.MONTH) + 1, view.selectedMonth)
        assertEquals(month.get(Calendar.YEAR), view.selectedYear)
        assertEquals(15, adapter.markedDay)
        // After the click, a fresh bind draws the marked day in white.
        val marked = adapter.getView(pos, null, view.calendarGrid).findViewById<TextView>(R.id.calendar_date_id)
        assertEquals(Color.WHITE, marked.currentTextColor)

        // Kept to show that a click on a future day leaves the selection as it was.
        val selectedMonth = view.selectedMonth
        // Next month (in the future): its days are grey and a click marks nothing.
        view.nextMonthButton.performClick()
        view.nextMonthButton.performClick()
        // From one month back, two steps forward reach the month after today.
        month.add(Calendar.MONTH, 2)
        assertEquals(title.format(month.time), view.currentDateLabel.text.toString())
        adapter = view.calendarGrid.adapter as CalendarAdapter
        pos = positionOf(adapter, month, 15)
        val cell = adapter.getView(pos, null, view.calendarGrid)
        assertEquals(Color.parseColor("#CCCCCC"), cell.findViewById<TextView>(R.id.calendar_date_id).currentTextColor)
        view.calendarGrid.performItemClick(cell, pos, pos.toLong())
        // markedDay 0 means the new month's adapter marks no day.
        assertEquals(0, adapter.markedDay)
        assertEquals(15, view.selectedDay)
        assertEquals(selectedMonth, view.selectedMonth)
    }
}
