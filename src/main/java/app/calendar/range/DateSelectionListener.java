/*
 * Callback that CalendarView's DateChangeListener implements to receive each selected date as a
 * Calendar.
 */
package app.calendar.range;

import java.util.Calendar;

public interface DateSelectionListener {
    void onDateSelected(Calendar calendar);
}
