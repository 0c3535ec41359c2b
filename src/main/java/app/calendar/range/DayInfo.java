/*
 * Holder with final fields that pairs a Date with its RectF bounds and a text label.
 */
package app.calendar.range;

import android.graphics.RectF;

import java.util.Date;

public final class DayInfo {
    public final RectF bounds;
    public final Date date;
    public final String label;

    public DayInfo(Date date, RectF bounds, String label) {
        this.date = date;
        this.bounds = bounds;
        this.label = label;
    }
}
