package app.core2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Applies the configured font (family, style "italic", weight "bold") and colour to text views.
 * b..h hold the screen-relative font sizes that SystemBarsActivity computes from the display height.
 */
public final class FontApplier {

    public static float b;
    public static float c;
    public static float d;
    public static float e;
    public static float f;
    public static float g;
    public static float h;

    private FontApplier() {
    }

    public static Typeface createTypeface(String family, String style, String weight) {
        boolean bold = weight != null && weight.trim().equalsIgnoreCase("bold");
        boolean italic = style != null && style.trim().equalsIgnoreCase("italic");
        int typefaceStyle = bold && italic ? Typeface.BOLD_ITALIC
                : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
        if (family == null || family.trim().isEmpty()) {
            return Typeface.defaultFromStyle(typefaceStyle);
        }
        return Typeface.create(family.trim(), typefaceStyle);
    }

    public static void applyFont(TextView view, String family, String style, String weight) {
        view.setTypeface(createTypeface(family, style, weight));
    }

    public static void apply(TextView view, String family, String style, String weight) {
        applyFont(view, family, style, weight);
    }

    public static void applyFont(Context context, TextView view, String family) {
        applyFont(view, family, null, null);
    }

    /**
     * Sets the view's background colour when the value is a colour ("#RRGGBB", "#AARRGGBB" or a colour name).
     */
    public static void applyColor(TextView view, String color) {
        if (color == null || color.isEmpty()) {
            return;
        }
        try {
            view.setBackgroundColor(Color.parseColor(color.trim()));
        } catch (IllegalArgumentException ex) {
            // not a colour: the view keeps its background
        }
    }
}
