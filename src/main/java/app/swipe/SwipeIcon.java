package app.swipe;

/**
 * An icon at one end of a text field: the image to show, its tint (null keeps the image's
 * colours) and the message its tap sends (null or empty: none).
 */
public final class SwipeIcon {
    public final String iconKey;
    public final Integer tintColor;
    public final String actionKey;

    public SwipeIcon(String iconKey, Integer tintColor, String actionKey) {
        this.iconKey = iconKey;
        this.tintColor = tintColor;
        this.actionKey = actionKey;
    }
}
