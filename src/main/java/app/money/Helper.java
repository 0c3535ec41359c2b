package app.money;

/** The helper that app.ui.DisplayUtils holds (DisplayUtils.helper). */
public class Helper {
}
