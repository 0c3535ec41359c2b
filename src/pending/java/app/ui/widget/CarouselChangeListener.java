package app.ui.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags a panel's movement view sideways between its offsets from where it started (initialX): the
 * swipe callback hears each move and the release, and the view slides back to its start when let go.
 */
public final class CarouselChangeListener implements View.OnTouchListener {
    public final View view;
    public final SwipeCallback callback;
    public int offsetLeft;
    public int offsetRight;
    public int offsetTop;
    public int offsetBottom;
    public float initialX;
    public float initialY;
    private float downX;
    private float startX;

    public CarouselChangeListener(View view) {
        this(view, null);
    }

    public CarouselChangeListener(View view, SwipeCallback callback) {
        this.view = view;
        this.callback = callback;
        if (view != null) {
            view.setOnTouchListener(this);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                startX = v.getX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float x = Math.max(initialX + offsetLeft, Math.min(initialX + offsetRight, startX + event.getRawX() - downX));
                v.setX(x);
                float offset = x - initialX;
                if (callback != null && offset < 0) {
                    callback.onSwipeLeft(offset);
                } else if (callback != null && offset > 0) {
                    callback.onSwipeRight(offset);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float offset = v.getX() - initialX;
                v.animate().x(initialX).start();
                if (callback != null && offset < 0) {
                    callback.onLeftSwipeEnded();
                } else if (callback != null && offset > 0) {
                    callback.onRightSwipeEnded();
                }
                return true;
            }
            default:
                return false;
        }
    }
}
