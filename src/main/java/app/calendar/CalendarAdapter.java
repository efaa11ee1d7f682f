/*
 * Renders each entry of the public dates list of CalendarDay values as a day cell. getView reads
 * the item's date, colors the day number by comparing it with today, then draws a circle behind
 * today's cell and behind the marked date. getCount, getItem and getPosition all read dates, so
 * callers assign dates and the marked and previous fields before the adapter is displayed. The
 * day, month, year and background fields are overwritten on every getView call and hold only the
 * most recently bound item.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvarex.bmicalculator.weighttracker.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class CalendarAdapter extends ArrayAdapter {
    public int day;
    /**
     * Items are CalendarDay instances; getView casts each one, so an item of any other type fails
     * there.
     */
    public List dates;
    public int year;
    /**
     * markedDay, markedMonth and markedYear hold the selected date with a one-based month; zero
     * means nothing is marked.
     */
    public int markedDay;
    public int markedMonth;
    public int markedYear;
    public LinearLayout background;
    public LayoutInflater inflater;
    public int month;
    /**
     * previousDay, previousMonth and previousYear are compared with the marked date only to decide
     * whether the cell background is cleared.
     */
    public int previousDay;
    public int previousMonth;
    public int previousYear;

    @Override
    public final int getCount() {
        return dates.size();
    }

    @Override
    public final Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public final int getPosition(Object view) {
        // CalendarDay does not override equals, so this matches by reference and returns -1 for an
        // equal but distinct object.
        return dates.indexOf(view);
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        Date date = ((CalendarDay) dates.get(position)).date;
        Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.setTime(date);

        // MONTH is zero-based, so the +1 makes month range over 1 to 12.
        day = calendarInstance.get(Calendar.DAY_OF_MONTH);
        month = calendarInstance.get(Calendar.MONTH) + 1;
        year = calendarInstance.get(Calendar.YEAR);
        Calendar previousCalendar = Calendar.getInstance();
        previousCalendar.get(Calendar.DAY_OF_YEAR);
        int yearNow = previousCalendar.get(Calendar.YEAR);
        int monthNow = previousCalendar.get(Calendar.MONTH) + 1;
        int dayNow = previousCalendar.get(Calendar.DAY_OF_MONTH);
        int maxDays = previousCalendar.getActualMaximum(5);
        int minDays = previousCalendar.getActualMinimum(5);

        // Builds a yyyyMMdd string for the debug log, zero-padding month and day, so month 3 and
        // day 7 become 03 and 07.
        StringBuilder sb = new StringBuilder();
        sb.append(year);
        sb.append("");
        sb.append(month < 10 ? "0" + month : Integer.valueOf(month));
        sb.append("");
        sb.append(day < 10 ? "0" + day : Integer.valueOf(day));
        Log.d("checkdateselect", "day first: " + sb.toString());

        // Only a null view is inflated, so a recycled cell arrives with the text color and
        // background of the last item bound to it.
        if (view == null) {
            view = this.inflater.inflate(R.layout.layout_item_date, viewGroup, false);
        }

        TextView textView = (TextView) view.findViewById(R.id.calendar_date_id);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.rl_bg);
        // The clearing and circle steps below act on this field, which keeps the current cell's
        // LinearLayout.
        background = (LinearLayout) view.findViewById(R.id.ll_bg);

        Objects.toString(month < 10 ? "0" + month : Integer.valueOf(month));
        Objects.toString(day < 10 ? "0" + day : Integer.valueOf(day));

        TextView calendarDateId = (TextView) view.findViewById(R.id.calendar_date_id);
        calendarDateId.setText(String.valueOf(day));

        // Today and earlier days are black, except Sundays, which are red. Later days are grey.
        if (year == yearNow) {
            if (month == monthNow) {
                if (day <= dayNow) {
                    calendarDateId.setTextColor(Color.parseColor("#000000"));
                    if (calendarInstance.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                        calendarDateId.setTextColor(getContext().getResources().getColor(R.color.color_E80000));
                    }
                } else {
                    calendarDateId.setTextColor(Color.parseColor("#CCCCCC"));
                }
            } else if (month < monthNow) {
                calendarDateId.setTextColor(Color.parseColor("#000000"));
                if (calendarInstance.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    calendarDateId.setTextColor(getContext().getResources().getColor(R.color.color_E80000));
                }
            } else {
                calendarDateId.setTextColor(Color.parseColor("#CCCCCC"));
            }
        } else if (year < yearNow) {
            calendarDateId.setTextColor(Color.parseColor("#000000"));
            if (calendarInstance.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                calendarDateId.setTextColor(getContext().getResources().getColor(R.color.color_E80000));
            }
        } else {
            calendarDateId.setTextColor(Color.parseColor("#CCCCCC"));
        }

        // A zero in any marked field means no date is marked, and the background is cleared. When
        // one is marked, the background is cleared unless the marked date equals the previous one.
        if (markedYear != 0 && markedMonth != 0 && markedDay != 0) {
            if (!(markedDay == previousDay && markedMonth == previousMonth && markedYear == previousYear)) {
                background.setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
            }
        } else {
            background.setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
        }

        // Today gets the now circle; when no year and month are marked it instead gets the default
        // circle with white text.
        if (year == yearNow && month == monthNow && day == dayNow) {
            background.setBackground(getContext().getDrawable(R.drawable.border_circle_date_now));
            if (markedYear == 0 && markedMonth == 0) {
                background.setBackground(getContext().getDrawable(R.drawable.border_circle_date_default));
                calendarDateId.setTextColor(getContext().getResources().getColor(R.color.white));
            }
        }

        // Runs last, so the marked date's default circle and white text override both the color
        // rules and today's circle.
        if (year == markedYear && month == markedMonth && day == markedDay) {
            background.setBackground(getContext().getDrawable(R.drawable.border_circle_date_default));
            calendarDateId.setTextColor(getContext().getResources().getColor(R.color.white));
        }

        return view;
    }

    public CalendarAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }
}
