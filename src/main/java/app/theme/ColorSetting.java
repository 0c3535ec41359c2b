package app.theme;

/** The colour a display option (layout2.DisplayOptions) carries; nothing reads its parts yet. */
public final class ColorSetting {
}
