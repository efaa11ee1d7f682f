/*
 * Click handler that moves a CustomCalendarView's displayed month back or forward by one, then
 * rebuilds its grid from the updated calendar.
 */
package app.calendar;

import android.view.View;

import com.belvarex.bmicalculator.weighttracker.utils.custom.calendar.CustomCalendarView;

import java.util.Calendar;

public final class MonthNavigationListener implements View.OnClickListener {
    public final int direction;
    public final CustomCalendarView calendarView;

    public MonthNavigationListener(CustomCalendarView calendarView, int direction) {
        this.direction = direction;
        this.calendarView = calendarView;
    }

    @Override
    public final void onClick(View view) {
        // Direction 0 goes back one month, any other value goes forward one month
        switch (direction) {
            case 0:
                // Calendar.add carries across years, so going back from January lands on December
                // of the previous year.
                calendarView.displayedCalendar.add(Calendar.MONTH, -1);
                calendarView.populateGrid();
                break;
            default:
                calendarView.displayedCalendar.add(Calendar.MONTH, 1);
                calendarView.populateGrid();
                break;
        }
    }
}
