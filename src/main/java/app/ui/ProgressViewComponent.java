package app.ui;

/**
 * The direction a swipe-driven progress view moves in (PositionedFrameLayout).
 */
public final class ProgressViewComponent {
    private ProgressViewComponent() {
    }

    public enum Direction {
        HORIZONTAL
    }
}
