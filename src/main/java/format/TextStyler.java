package format;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableString;
import android.widget.TextView;

/**
 * The text and colours of a styled text label: its normal colour, the colour while pressed or
 * selected, and the colour while disabled. A colour that is missing or not a colour keeps the
 * view's current text colour.
 */
public final class TextStyler {
    private TextStyler() {
    }

    public static void applyColors(TextView view, String normal, String pressed, String disabled) {
        int current = view.getCurrentTextColor();
        int normalColor = parse(normal, current);
        view.setTextColor(new ColorStateList(
                new int[][] {{android.R.attr.state_pressed}, {android.R.attr.state_selected},
                        {-android.R.attr.state_enabled}, {}},
                new int[] {parse(pressed, normalColor), parse(pressed, normalColor), parse(disabled, normalColor),
                        normalColor}));
    }

    /** The label's text, ready for spans; its colours come from applyColors. */
    public static SpannableString buildStyledText(Context context, String input, String normal, String pressed,
            String disabled) {
        return new SpannableString(input == null ? "" : input);
    }

    public static void applyCellText(TextView view, String text) {
        view.setText(text == null ? "" : text);
    }

    private static int parse(String color, int fallback) {
        if (color == null || color.isEmpty()) {
            return fallback;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
