package render;

import android.graphics.Canvas;

import app.style.BorderAttributes;

/** Draws a view's border: set its shape once, then draw before the content and flush after it. */
public interface BorderRenderer {
    void setShape(BorderAttributes attributes);

    boolean isReady();

    void draw(Canvas canvas, float width, float height);

    void flush();

    int getTop();

    int getLeft();

    int getWidth();

    int getHeight();
}
