package app.ui.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import app.ui.SelectorComponent;
import app.ui.SelectorItem;

/**
 * The view of a selector component: a bar with one slot per item and the item labels beside it.
 * A touch picks the nearest slot; the pick is stored and sent by an ItemClickTask.
 */
public final class SelectorView extends ViewStyleB {

    public final SelectorComponent screenElement;
    public List<SelectorItem> items = new ArrayList<>();
    public int selectedIndex = 0;
    /** The engine row that takes the picked value, null when none is configured. */
    public String targetRow;
    /** The message sent when an item is picked. */
    public String autoDump;

    private String value = "";
    private int rangeCount;
    private float[] slotPositions = new float[0];
    private boolean doOnDraw = true;
    private String textPosition = "";
    private int barColor = Color.LTGRAY;
    private int textColor = Color.BLACK;
    private int selectedTextColor = Color.BLACK;
    private int fontSize;
    private int selectedFontSize;
    private Typeface textTypeface = Typeface.DEFAULT;
    private Typeface selectedTextTypeface = Typeface.DEFAULT_BOLD;
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint selectedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SelectorView(SelectorComponent owner) {
        super(owner.activity);
        this.screenElement = owner;
        setWillNotDraw(false);
    }

    /** Drops the items and the pick, before the configuration is read again. */
    public void reset() {
        items = new ArrayList<>();
        selectedIndex = 0;
        rangeCount = 0;
        slotPositions = new float[0];
        doOnDraw = true;
        setOnTouchListener(null);
    }

    public void setBackgroundColor(Integer color) {
        super.setBackgroundColor(color);
    }

    public void setBarcolor(Integer color) {
        barColor = color;
        invalidate();
    }

    public void setTextPosition(String position) {
        textPosition = position;
    }

    public void setTextColor(Integer color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setFontSize(int size) {
        fontSize = size;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setTextTypeface(Typeface typeface) {
        textTypeface = typeface;
    }

    public Typeface getTextTypeface() {
        return textTypeface;
    }

    public void setTextPaint(Paint paint) {
        textPaint = paint;
    }

    public void setSelectedTextColor(Integer color) {
        selectedTextColor = color;
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setSelectedFontSize(int size) {
        selectedFontSize = size;
    }

    public int getSelectedFontSize() {
        return selectedFontSize;
    }

    public void setSelectedTextTypeface(Typeface typeface) {
        selectedTextTypeface = typeface;
    }

    public Typeface getSelectedTextTypeface() {
        return selectedTextTypeface;
    }

    public void setSelectedTextPaint(Paint paint) {
        selectedTextPaint = paint;
    }

    public void setAutoDump(String message) {
        autoDump = message;
    }

    public void setValue(String value) {
        this.value = value == null ? "" : value;
    }

    public String getValue() {
        return value;
    }

    public List<SelectorItem> getSelectorItems() {
        return items;
    }

    public void setSelectorItems(List<SelectorItem> items) {
        this.items = items;
    }

    public void setCurrentIndex(int index) {
        selectedIndex = index;
        invalidate();
    }

    public void setRangeCount(int count) {
        rangeCount = count;
    }

    public int getRangeCount() {
        return rangeCount;
    }

    public void setSlotPositions(float[] positions) {
        slotPositions = positions;
    }

    public void setDoOnDraw(boolean draw) {
        doOnDraw = draw;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!doOnDraw || rangeCount == 0 || slotPositions.length < rangeCount) {
            return;
        }
        float left = getPaddingLeft() + getWidth() / (2.0F * rangeCount);
        float step = rangeCount > 1 ? (getWidth() - getPaddingRight() - getWidth() / (2.0F * rangeCount) - left) / (rangeCount - 1) : 0;
        boolean labelsOnTop = "top".equalsIgnoreCase(textPosition);
        float barY = labelsOnTop ? getHeight() * 0.75F : getHeight() * 0.25F;
        float labelY = labelsOnTop ? getHeight() * 0.4F : getHeight() * 0.75F;
        barPaint.setColor(barColor);
        barPaint.setStrokeWidth(Math.max(2.0F, fontSize / 8.0F));
        canvas.drawLine(left, barY, left + step * (rangeCount - 1), barY, barPaint);
        float radius = Math.max(4.0F, fontSize / 3.0F);
        for (int i = 0; i < rangeCount; i++) {
            slotPositions[i] = left + step * i;
            boolean selected = i == selectedIndex;
            canvas.drawCircle(slotPositions[i], barY, selected ? radius * 1.5F : radius, barPaint);
            SelectorItem item = i < items.size() ? items.get(i) : null;
            if (item != null && item.label != null) {
                canvas.drawText(item.label, slotPositions[i], labelY, selected ? selectedTextPaint : textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (rangeCount == 0 || slotPositions.length < rangeCount || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int nearest = 0;
            for (int i = 1; i < rangeCount; i++) {
                if (Math.abs(slotPositions[i] - event.getX()) < Math.abs(slotPositions[nearest] - event.getX())) {
                    nearest = i;
                }
            }
            if (nearest != selectedIndex && nearest < items.size()) {
                selectedIndex = nearest;
                invalidate();
                post(new ItemClickTask(this));
            }
        }
        return true;
    }
}
