package app.ui;

/** The direction of a swipe on a panel (SwipeDismisser, TouchDragListener). */
public enum State {
    NONE, UP, DOWN, LEFT, RIGHT
}
