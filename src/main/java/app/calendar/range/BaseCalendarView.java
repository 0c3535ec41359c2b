package app.calendar.range;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A month calendar drawn on a canvas between a header band (heightUp) and a footer band
 * (heightBottom): the month title, a weekday row and a 6 x 7 day grid. A tap on a day of the shown
 * month tells the calendar listener; a horizontal fling shows the next or previous month. It keeps
 * the single selected date and the start and end of a selected range, which it highlights.
 */
public abstract class BaseCalendarView extends ViewGroup implements GestureDetector.OnGestureListener {
    public final CalendarPaints paints = new CalendarPaints();
    public final DayPaints dayPaints = new DayPaints();
    public final Map<String, View> childViews = new HashMap<>();
    public final List<DayInfo> days = new ArrayList<>();
    public final GestureDetector gestureDetector;
    public Calendar visibleMonth;
    public Calendar today;
    public Locale locale = Locale.getDefault();
    public Typeface typeface;
    public int activeBackgroundColor;
    public int inactiveBackgroundColor;
    public int activeTextColor;
    public int inactiveTextColor;
    public int accentColor;
    public String titleText = "";
    public String captionText = "";
    public Integer firstLimit;
    public Integer secondLimit;
    public boolean singleDateMode;
    public Integer singleDateTag;
    public Integer registerSelected;
    private DateSelectionListener calendarListener;
    private Calendar dateSelected;
    private Calendar dateInitSelected;
    private Calendar dateEndSelected;
    private float heightUp = -1.0f;
    private float heightBottom = -1.0f;

    public BaseCalendarView(Activity activity) {
        super(activity);
        gestureDetector = new GestureDetector(activity, this);
        visibleMonth = Calendar.getInstance(locale);
        today = Calendar.getInstance(locale);
    }

    public abstract void refreshAccessibility();

    /** Runs a command sent to the view; true when it was handled. */
    public boolean handleAction(String action) {
        return false;
    }

    public void refresh() {
        invalidate();
    }

    public void reset() {
        invalidate();
    }

    public void setCalendarListener(DateSelectionListener listener) {
        calendarListener = listener;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public Calendar getDate_selected() {
        return dateSelected;
    }

    public void setDate_selected(Calendar date) {
        dateSelected = date;
        invalidate();
    }

    public Calendar getDate_init_Selected() {
        return dateInitSelected;
    }

    public void setDate_init_Selected(Calendar date) {
        dateInitSelected = date;
        invalidate();
    }

    public Calendar getDate_end_Selected() {
        return dateEndSelected;
    }

    public void setDate_end_Selected(Calendar date) {
        dateEndSelected = date;
        invalidate();
    }

    public float getHeightUp() {
        return heightUp;
    }

    public void setHeightUp(float height) {
        heightUp = height;
    }

    public float getHeightBottom() {
        return heightBottom;
    }

    public void setHeightBottom(float height) {
        heightBottom = height;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = Math.max(heightUp, 0f);
        float bottom = getHeight() - Math.max(heightBottom, 0f);
        float cellWidth = getWidth() / 7f;
        float rowHeight = (bottom - top) / 8f;
        Paint title = paints.largeBoldPaint;
        title.setTextAlign(Paint.Align.CENTER);
        SimpleDateFormat monthFormat = new SimpleDateFormat("LLLL yyyy", locale);
        canvas.drawText(monthFormat.format(visibleMonth.getTime()), getWidth() / 2f, top + rowHeight * 0.7f, title);

        Calendar weekday = Calendar.getInstance(locale);
        weekday.set(Calendar.DAY_OF_WEEK, weekday.getFirstDayOfWeek());
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE", locale);
        for (int col = 0; col < 7; col++) {
            canvas.drawText(dayFormat.format(weekday.getTime()), cellWidth * (col + 0.5f), top + rowHeight * 1.7f,
                    dayPaints.weekdayTextPaint);
            weekday.add(Calendar.DAY_OF_MONTH, 1);
        }

        layoutDays(top + rowHeight * 2f, cellWidth, rowHeight);
        for (DayInfo day : days) {
            Calendar date = Calendar.getInstance(locale);
            date.setTime(day.date);
            boolean inMonth = date.get(Calendar.MONTH) == visibleMonth.get(Calendar.MONTH);
            Paint text = inMonth ? dayPaints.dayTextPaint : paints.overlayPaint;
            if (isSelected(date)) {
                canvas.drawRoundRect(day.bounds, 12f, 12f, dayPaints.selectedDayPaint);
                text = dayPaints.selectedTextPaint;
            } else if (isInRange(date)) {
                canvas.drawRect(day.bounds, dayPaints.dayBackgroundPaint);
                text = dayPaints.rangeTextPaint;
            } else if (sameDay(date, today)) {
                text = dayPaints.accentPaint;
            }
            canvas.drawText(day.label, day.bounds.centerX(), day.bounds.centerY() + text.getTextSize() / 3f, text);
        }
    }

    /** Lays the 42 cells of the grid out from the week that holds the first of the shown month. */
    public final void layoutDays(float gridTop, float cellWidth, float rowHeight) {
        days.clear();
        Calendar cell = (Calendar) visibleMonth.clone();
        cell.set(Calendar.DAY_OF_MONTH, 1);
        int offset = (cell.get(Calendar.DAY_OF_WEEK) - cell.getFirstDayOfWeek() + 7) % 7;
        cell.add(Calendar.DAY_OF_MONTH, -offset);
        for (int i = 0; i < 42; i++) {
            float left = cellWidth * (i % 7);
            float top = gridTop + rowHeight * (i / 7);
            days.add(new DayInfo(cell.getTime(), new RectF(left, top, left + cellWidth, top + rowHeight),
                    String.valueOf(cell.get(Calendar.DAY_OF_MONTH))));
            cell.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private boolean isSelected(Calendar date) {
        return sameDay(date, dateSelected) || sameDay(date, dateInitSelected) || sameDay(date, dateEndSelected);
    }

    private boolean isInRange(Calendar date) {
        return dateInitSelected != null && dateEndSelected != null
                && !date.before(dateInitSelected) && !date.after(dateEndSelected);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a != null && b != null && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** The day of the shown month under the point, or null. */
    public final Calendar dayAt(float x, float y) {
        for (DayInfo day : days) {
            if (day.bounds.contains(x, y)) {
                Calendar date = Calendar.getInstance(locale);
                date.setTime(day.date);
                return date.get(Calendar.MONTH) == visibleMonth.get(Calendar.MONTH) ? date : null;
            }
        }
        return null;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (!paints.enabled) {
            return false;
        }
        Calendar date = dayAt(e.getX(), e.getY());
        if (date != null && calendarListener != null) {
            calendarListener.onDateSelected(date);
            invalidate();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (Math.abs(velocityX) <= Math.abs(velocityY)) {
            return false;
        }
        visibleMonth.add(Calendar.MONTH, velocityX < 0 ? 1 : -1);
        invalidate();
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }
}
