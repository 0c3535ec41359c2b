package widget;

/** Moves a modal to a new position; its callback stores the position when the move is done. */
public final class PositionAnimator {
    private PositionAnimator() {
    }

    public interface Callback {
        void execute();
    }
}
