package app.ui;

/** The edge of a panel from which a swipe is measured (ProfileConfig). */
public enum Edge {
    NONE, LEFT, RIGHT, TOP, BOTTOM
}
