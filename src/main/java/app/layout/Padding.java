package app.layout;

/** The padding a display option (layout2.DisplayOptions) carries; nothing reads its parts yet. */
public final class Padding {
}
