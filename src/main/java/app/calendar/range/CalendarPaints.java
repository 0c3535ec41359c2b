/*
 * Holds the Paint objects a calendar view draws with, all built once in the constructor, plus a
 * mutable enabled flag. Styles, colours and typefaces set here are defaults. CalendarView later
 * overwrites the text sizes of five paints and the typeface of the three bold text paints.
 */
package app.calendar.range;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public final class CalendarPaints {
    public final Paint accentFillPaint;
    public final Paint accentPaint;
    public final Paint boldOutlinePaint;
    public final Paint boldPaint;
    public final Paint boldStrokePaint;
    /**
     * This is the only paint that keeps every default setting.
     */
    public final Paint defaultPaint = new Paint();
    public final Paint dotPaint;
    public final Paint fillPaint;
    /**
     * Starts true. CalendarView.loadEnabledState changes it only when its looked-up setting is
     * non-null.
     */
    public boolean enabled = true;
    public final Paint largeBoldPaint;
    public final Paint largePaint;
    public final Paint overlayPaint;
    public final Paint strokePaint;

    public CalendarPaints() {
        boldPaint = new Paint();
        boldPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        boldPaint.setFakeBoldText(true);
        boldPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        boldStrokePaint = new Paint();
        boldStrokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        boldStrokePaint.setFakeBoldText(true);
        accentPaint = new Paint();
        accentPaint.setStyle(Paint.Style.FILL);
        // Uses the same RGB colour as accentFillPaint. Unlike that fill-only paint, it also fakes
        // bold for text.
        accentPaint.setColor(Color.rgb(255, 118, 210));
        accentPaint.setFakeBoldText(true);
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        accentFillPaint = new Paint();
        accentFillPaint.setStyle(Paint.Style.FILL);
        accentFillPaint.setColor(Color.rgb(255, 118, 210));
        largePaint = new Paint();
        largePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        largePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        largeBoldPaint = new Paint();
        largeBoldPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        largeBoldPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        // Only largePaint gets the fixed 40 px size here, while largeBoldPaint keeps the default
        // size. CalendarView.setFontSize later sets both to 1.2 times the looked-up size.
        largePaint.setTextSize(40.0f);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        boldOutlinePaint = new Paint();
        boldOutlinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        boldOutlinePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        dotPaint = new Paint();
        dotPaint.setStrokeWidth(2.0f);
        // setAlpha takes 0 to 255, so 7 leaves the default black dots nearly transparent.
        dotPaint.setAlpha(7);
        dotPaint.setStyle(Paint.Style.FILL);
        overlayPaint = new Paint();
        // Alpha 80 of 255 gives about 31% opacity. Style and colour stay at their defaults.
        overlayPaint.setAlpha(80);
    }
}
