package app.ui;

/** The axis along which a panel is swiped (ProfileConfig, ItemConfig). */
public enum Axis {
    NONE, HORIZONTAL, VERTICAL
}
