/*
 * Mutable holder for the Date that CalendarAdapter shows as one item.
 */
package app.calendar;

import java.util.Date;

public final class CalendarDay {
    public Date date;
}
