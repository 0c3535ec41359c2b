package app.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;

import app.ui.TextInputField;

/**
 * TextInputField's boxed entry: a row of boxes, one character in each, as many characters as boxes.
 * The box that takes the next character is drawn in the second colour.
 */
public final class MaskedInputView extends FixedHeightEditText {
    public final int boxCount;
    public final int boxSpacing;
    public final int boxColor;
    public final int currentBoxColor;
    public final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaskedInputView(TextInputField owner, int boxCount, int boxSpacing, int boxColor, int currentBoxColor) {
        super(owner);
        this.boxCount = Math.max(1, boxCount);
        this.boxSpacing = Math.max(0, boxSpacing);
        this.boxColor = boxColor;
        this.currentBoxColor = currentBoxColor;
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(this.boxCount)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2f);
    }

    /** The characters typed so far. */
    public String getEnteredText() {
        return getText() == null ? "" : getText().toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getEnteredText();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float box = (width - boxSpacing * (boxCount - 1)) / boxCount;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float baseline = (top + bottom) / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < boxCount; i++) {
            float left = getPaddingLeft() + i * (box + boxSpacing);
            boxPaint.setColor(i == text.length() && isFocused() ? currentBoxColor : boxColor);
            canvas.drawRect(left + 1, top + 1, left + box - 1, bottom - 1, boxPaint);
            if (i < text.length()) {
                canvas.drawText(text, i, i + 1, left + box / 2, baseline, textPaint);
            }
        }
    }
}
