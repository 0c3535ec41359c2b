package app.ui.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.ui.ComponentBase;

/**
 * A view that paints one line of text of its component with its own paint: subclasses place the text
 * (getTextX, getTextY) and paint more around it (drawContent).
 */
public abstract class ConcatStringDecoder extends View {
    public ComponentBase component;
    public String text = "";
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint.Align textAlign = Paint.Align.LEFT;
    /** The bounds of the text as painted. */
    public final Rect textBounds = new Rect();
    public int textHeight;
    public int availableWidth;
    public int availableHeight;
    public String backgroundImage;
    /** A background set by the component itself; while one is set the subclass paints none of its own. */
    public Drawable customBackground;
    public Drawable alternateBackground;
    public Bitmap backgroundBitmap;

    public ConcatStringDecoder(ComponentBase component) {
        super(component.activity);
        this.component = component;
        setWillNotDraw(false);
    }

    public int getTextX() {
        return getPaddingLeft();
    }

    public int getTextY() {
        return getPaddingTop() - (int) textPaint.ascent();
    }

    public void drawText(Canvas canvas) {
        canvas.drawText(text, getTextX(), getTextY(), textPaint);
    }

    public void drawContent(Canvas canvas) {
        drawText(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String current = text == null ? "" : text;
        textPaint.getTextBounds(current, 0, current.length(), textBounds);
        textHeight = (int) (textPaint.descent() - textPaint.ascent());
        drawContent(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        String current = text == null ? "" : text;
        textPaint.getTextBounds(current, 0, current.length(), textBounds);
        textHeight = (int) (textPaint.descent() - textPaint.ascent());
        setMeasuredDimension(
                resolveSize(textBounds.width() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(textHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }
}
