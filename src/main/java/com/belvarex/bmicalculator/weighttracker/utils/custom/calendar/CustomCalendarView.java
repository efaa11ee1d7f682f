/*
 * Compound view that inflates a header with previous and next buttons, seven weekday labels and a
 * grid of day cells, then fills the grid with one CalendarDay per cell for the month held in
 * displayedCalendar. The constructor finds every child view before it calls populateGrid, because
 * populateGrid writes to the labels, the header and the grid. The navigation and day-click
 * listeners each receive this view. populateGrid builds a new adapter on every call, so state held
 * by an earlier adapter is dropped.
 */
package com.belvarex.bmicalculator.weighttracker.utils.custom.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvarex.bmicalculator.weighttracker.R;

import app.ui.CalendarDayClickListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.calendar.CalendarAdapter;
import app.calendar.MonthNavigationListener;
import app.calendar.CalendarDay;

public class CustomCalendarView extends LinearLayout {
    public final SimpleDateFormat SIMPLE_FORMATTER_FULL_DATE = new SimpleDateFormat("MMM d, yyyy",
            Locale.ENGLISH);

    public final Calendar displayedCalendar;
    public final Context context;

    /**
     * Number of day cells per page; 42 is six rows of seven, enough for a 31-day month that starts
     * on a Saturday (6 leading days plus 31 makes 37).
     */
    public int cellCount = 42;
    public final TextView currentDateLabel;

    public final ImageView previousMonthButton;
    public final ImageView nextMonthButton;

    public final GridView calendarGrid;

    public final TextView sunLabel;
    public final TextView monLabel;
    public final TextView tueLabel;
    public final TextView wedLabel;
    public final TextView thuLabel;
    public final TextView friLabel;
    public final TextView satLabel;

    public final SimpleDateFormat monthYearFormat;

    /**
     * Today's date is captured once at construction, with the month stored 1-based; a view kept
     * alive past midnight still holds the earlier day.
     */
    public final int todayDay;
    public final int todayMonth;
    public final int todayYear;
    public int selectedDay;
    public int selectedMonth;
    public int selectedYear;

    public CustomCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new SimpleDateFormat("", Locale.ENGLISH);
        this.context = context;

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the root attaches the layout to it, so the returned view is
        // this LinearLayout itself.
        View view = layoutInflater
                .inflate(R.layout.layout_custom_calendarview, this);

        // assign variables
        previousMonthButton = view.findViewById(R.id.previous_month);
        nextMonthButton = view.findViewById(R.id.next_month);
        currentDateLabel = view.findViewById(R.id.display_current_date);
        calendarGrid = view.findViewById(R.id.calendar_grid);

        sunLabel = view.findViewById(R.id.day1);
        monLabel = view.findViewById(R.id.day2);
        tueLabel = view.findViewById(R.id.day3);
        wedLabel = view.findViewById(R.id.day4);
        thuLabel = view.findViewById(R.id.day5);
        friLabel = view.findViewById(R.id.day6);
        satLabel = view.findViewById(R.id.day7);

        monthYearFormat = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
        displayedCalendar = Calendar.getInstance(Locale.ENGLISH);

        DateFormat.getDateInstance(DateFormat.SHORT, Locale.ENGLISH);

        // This call must come after the view lookups and after monthYearFormat and
        // displayedCalendar are created, since populateGrid reads all of them; it runs before the
        // today fields are set and does not read them.
        populateGrid();

        // Each listener gets this view and its own int: 0 for the previous button, 1 for the next
        // button, 2 for the grid.
        previousMonthButton.setOnClickListener(new MonthNavigationListener(this, 0));
        nextMonthButton.setOnClickListener(new MonthNavigationListener(this, 1));
        calendarGrid.setOnItemClickListener(new CalendarDayClickListener(this, 2));

        Calendar today = Calendar.getInstance();
        int day_of_year = today.get(Calendar.DAY_OF_YEAR);
        todayYear = today.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March gives 2 and is stored as 3.
        todayMonth = today.get(Calendar.MONTH) + 1;
        todayDay = today.get(Calendar.DAY_OF_MONTH);
    }

    public final void populateGrid() {
        ArrayList<CalendarDay> calendarDays = new ArrayList<>();

        sunLabel.setText(context.getResources().getString(R.string.sun));
        monLabel.setText(context.getResources().getString(R.string.mon));
        tueLabel.setText(context.getResources().getString(R.string.tue));
        wedLabel.setText(context.getResources().getString(R.string.wed));
        thuLabel.setText(context.getResources().getString(R.string.thu));
        friLabel.setText(context.getResources().getString(R.string.fri));
        satLabel.setText(context.getResources().getString(R.string.sat));

        // Works on a copy so that stepping through days below never moves displayedCalendar, which
        // the header still reads for the shown month.
        Calendar monthCalendar = (Calendar) displayedCalendar.clone();
        monthCalendar.set(Calendar.DAY_OF_MONTH, 1);

        // Day of the week (1-7) of the first day of the month
        int firstDayOfMonth = monthCalendar.get(Calendar.DAY_OF_WEEK);

        int maxDayMonth = monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; minus one, it is the number of
        // days shown before the 1st, and stepping back that many lands on the Sunday that opens
        // the grid. Example: a month starting on a Wednesday gives 4, then 3, so the grid begins
        // three days before the 1st.
        firstDayOfMonth = firstDayOfMonth - 1;

        monthCalendar.add(Calendar.DAY_OF_MONTH, -firstDayOfMonth);

        if (firstDayOfMonth == 6 && (maxDayMonth == 30 || maxDayMonth == 31)) {
            cellCount = 42;
        }

        if (firstDayOfMonth == 5 && maxDayMonth == 31) {
            cellCount = 42;
        }

        if (firstDayOfMonth < 5) {
            cellCount = 42;
        }

        if (firstDayOfMonth == 0 && maxDayMonth == 28) {
            cellCount = 42;
        }

        // Fills cells one day at a time from the leading Sunday into the next month until
        // cellCount dates exist; a 30-day month starting on a Wednesday gives 3 leading, 30
        // in-month and 9 trailing days, 42 in all.
        while (calendarDays.size() < cellCount) {
            Date date = monthCalendar.getTime();
            CalendarDay cal = new CalendarDay();
            cal.date = date;
            calendarDays.add(cal);
            monthCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // update grid UI
        currentDateLabel.setText(monthYearFormat.format(displayedCalendar.getTime()));

        CalendarAdapter calendarAdapter = new CalendarAdapter(context, R.layout.layout_item_date);
        // The marked and previous date fields start at zero on every rebuild, discarding whatever
        // an earlier adapter held.
        calendarAdapter.markedDay = 0;
        calendarAdapter.markedMonth = 0;
        calendarAdapter.markedYear = 0;
        calendarAdapter.previousDay = 0;
        calendarAdapter.previousMonth = 0;
        calendarAdapter.previousYear = 0;
        calendarAdapter.dates = calendarDays;
        calendarAdapter.inflater = LayoutInflater.from(context);
        calendarGrid.setAdapter(calendarAdapter);
    }
}
