package app.ui.widget;

/** Hears a panel's movement view being dragged sideways (the offset from its start) and let go. */
public interface SwipeCallback {
    void onSwipeLeft(float offset);

    void onSwipeRight(float offset);

    void onLeftSwipeEnded();

    void onRightSwipeEnded();
}
