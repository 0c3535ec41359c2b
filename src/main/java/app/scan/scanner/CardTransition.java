/*
 * Defines how the overlay plays a card animation and how it stops one. NO_OP only hides the
 * overlay and cancels nothing, and NONE and DEFAULT refer to that same instance.
 */
package app.scan.scanner;

import android.view.View;
import android.widget.FrameLayout;

public interface CardTransition {
    public static final CardTransition NO_OP = new CardTransition() {
        @Override
        public void animate(Rotation rotation, FrameLayout overlayView, OverlayStyle style) {
            overlayView.setVisibility(View.GONE);
        }

        @Override
        public void cancel() {
        }
    };

    /** No transition, under the names the scan states and the overlay use. */
    public static final CardTransition NONE = NO_OP;
    public static final CardTransition DEFAULT = NO_OP;

    void animate(Rotation rotation, FrameLayout overlayView, OverlayStyle style);

    void cancel();

    public enum Rotation {
        ZERO,
        CLOCKWISE_90,
        COUNTER_CLOCKWISE_90,
        UPSIDE_DOWN
    }
}
