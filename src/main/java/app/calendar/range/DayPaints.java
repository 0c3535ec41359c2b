package app.calendar.range;

import android.graphics.Paint;

/** The paints of the month grid: day cells, their text, the selection and the weekday row. */
public final class DayPaints {
    public final Paint dayBackgroundPaint = fill();
    public final Paint dayTextPaint = text();
    public final Paint weekdayTextPaint = text();
    public final Paint selectedDayPaint = fill();
    public final Paint selectedTextPaint = text();
    public final Paint rangeTextPaint = text();
    public final Paint highlightPaint = fill();
    public final Paint accentPaint = text();

    private static Paint fill() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    private static Paint text() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(32f);
        return paint;
    }
}
