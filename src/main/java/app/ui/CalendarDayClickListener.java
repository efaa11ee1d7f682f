package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.belvarex.bmicalculator.weighttracker.utils.custom.calendar.CustomCalendarView;

import java.util.Calendar;

import app.calendar.CalendarAdapter;
import app.calendar.CalendarDay;

/**
 * Day click of CustomCalendarView's grid (kind 2, the only kind the code creates). A day after today is ignored (it is
 * drawn grey); any other day becomes the selected day of the view and the marked day of the grid's adapter, and the
 * grid redraws so the marked cell gets the filled circle.
 */
public final class CalendarDayClickListener implements AdapterView.OnItemClickListener {
    public final CustomCalendarView calendarView;
    public final int kind;

    public CalendarDayClickListener(CustomCalendarView calendarView, int kind) {
        this.calendarView = calendarView;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CalendarAdapter adapter = (CalendarAdapter) parent.getAdapter();
        Calendar day = Calendar.getInstance();
        day.setTime(((CalendarDay) adapter.getItem(position)).date);
        int year = day.get(Calendar.YEAR);
        int month = day.get(Calendar.MONTH) + 1;
        int dayOfMonth = day.get(Calendar.DAY_OF_MONTH);
        if (year * 10000 + month * 100 + dayOfMonth
                > calendarView.todayYear * 10000 + calendarView.todayMonth * 100 + calendarView.todayDay) {
            return;
        }
        adapter.previousDay = adapter.markedDay;
        adapter.previousMonth = adapter.markedMonth;
        adapter.previousYear = adapter.markedYear;
        adapter.markedDay = dayOfMonth;
        adapter.markedMonth = month;
        adapter.markedYear = year;
        calendarView.selectedDay = dayOfMonth;
        calendarView.selectedMonth = month;
        calendarView.selectedYear = year;
        adapter.notifyDataSetChanged();
    }
}
