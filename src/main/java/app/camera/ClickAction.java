package app.camera;

/** The shadow a display option (layout2.DisplayOptions) carries; nothing reads its parts yet. */
public final class ClickAction {
}
