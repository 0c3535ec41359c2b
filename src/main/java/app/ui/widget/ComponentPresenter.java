package app.ui.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * The letter index drawn along one edge of a data grid: the sorted first letters of its rows. A touch
 * on the edge picks the letter under the finger and asks the listener to scroll to its first row.
 * role: 0 hidden, 1 shown, 2 being dragged, 3 kept shown.
 */
public final class ComponentPresenter {

    /** The grid that scrolls to a letter's rows. */
    public interface Listener {
        void scrollToLetter(String letter);
    }

    public final Listener listener;
    public final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint edgePaint = new Paint();
    public String[] letters;
    public float letterWidth = -1.0F;
    public int role = 0;
    public int viewWidth;
    public int viewHeight;
    public boolean alignedRight = true;
    public float edgeWidth = 48.0F;
    public RectF edgeBounds;
    public int edgeColor = Color.TRANSPARENT;

    public ComponentPresenter(Listener listener) {
        this.listener = listener;
        letterPaint.setColor(Color.DKGRAY);
        letterPaint.setTextSize(24.0F);
        letterPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The index's look from the grid's attributes: letter size, font style, letter colour, whether it
     * shows, and the edge's width, background colour and side. A value that does not parse keeps the
     * current one; the style and side names are hidden strings, so they change nothing here.
     */
    public void setStyles(String size, String style, String color, boolean shown, String width, String background,
            String side) {
        Float textSize = parseFloat(size);
        if (textSize != null) {
            letterPaint.setTextSize(textSize);
        }
        Float edge = parseFloat(width);
        if (edge != null) {
            edgeWidth = edge;
        }
        try {
            if (color != null && !color.isEmpty()) {
                letterPaint.setColor(Color.parseColor(color));
            }
            if (background != null && !background.isEmpty()) {
                edgeColor = Color.parseColor(background);
            }
        } catch (IllegalArgumentException e) {
            // not a colour: the current one stays
        }
        setRole(shown ? 1 : 0);
    }

    private static Float parseFloat(String value) {
        try {
            return value == null || value.isEmpty() ? null : Float.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void setRole(int role) {
        this.role = role;
    }

    public boolean isInEdge(float x, float y) {
        return edgeBounds != null && edgeBounds.contains(x, y);
    }

    public void draw(Canvas canvas) {
        if (role == 0 || edgeBounds == null || letters == null || letters.length == 0) {
            return;
        }
        if (edgeColor != Color.TRANSPARENT) {
            edgePaint.setColor(edgeColor);
            canvas.drawRect(edgeBounds, edgePaint);
        }
        float step = edgeBounds.height() / letters.length;
        float x = edgeBounds.centerX();
        for (int i = 0; i < letters.length; i++) {
            float y = edgeBounds.top + step * i + (step - letterPaint.ascent() - letterPaint.descent()) / 2.0F;
            canvas.drawText(letters[i], x, y, letterPaint);
        }
    }

    /** Handles a touch on the index; true when the touch was the index's. */
    public boolean handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (role != 0 && isInEdge(event.getX(), event.getY())) {
                    setRole(2);
                    scrollTo(event.getY());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (role == 2) {
                    scrollTo(event.getY());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (role == 2) {
                    setRole(3);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void scrollTo(float y) {
        if (letters == null || letters.length == 0 || edgeBounds == null) {
            return;
        }
        int index = (int) ((y - edgeBounds.top) / (edgeBounds.height() / letters.length));
        index = Math.max(0, Math.min(letters.length - 1, index));
        listener.scrollToLetter(letters[index]);
    }
}
