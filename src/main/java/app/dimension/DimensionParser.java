package app.dimension;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Turns a configured dimension ("12", "12dp", "14sp", "30px", "50%") into pixels. A plain number
 * is in dp; a percentage is of the screen width (horizontal) or height. No value (null or blank)
 * gives -1, as ComponentBase's width and height read it; a value that is not a dimension gives Float.MIN_VALUE.
 */
public final class DimensionParser {

    private DimensionParser() {
    }

    public static float toPixels(Context context, String value, boolean horizontal) {
        if (value == null || value.trim().isEmpty()) {
            return -1.0F;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        String text = value.trim().toLowerCase();
        int unit = TypedValue.COMPLEX_UNIT_DIP;
        boolean percent = false;
        if (text.endsWith("%")) {
            percent = true;
            text = text.substring(0, text.length() - 1);
        } else if (text.endsWith("px")) {
            unit = TypedValue.COMPLEX_UNIT_PX;
            text = text.substring(0, text.length() - 2);
        } else if (text.endsWith("dip")) {
            text = text.substring(0, text.length() - 3);
        } else if (text.endsWith("dp")) {
            text = text.substring(0, text.length() - 2);
        } else if (text.endsWith("sp")) {
            unit = TypedValue.COMPLEX_UNIT_SP;
            text = text.substring(0, text.length() - 2);
        }
        float number;
        try {
            number = Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return Float.MIN_VALUE;
        }
        if (percent) {
            return number * (horizontal ? metrics.widthPixels : metrics.heightPixels) / 100.0F;
        }
        return TypedValue.applyDimension(unit, number, metrics);
    }

    public static float parse(Context context, String value, boolean horizontal) {
        return toPixels(context, value, horizontal);
    }

    public static float parseDimension(Context context, String value, boolean horizontal) {
        return toPixels(context, value, horizontal);
    }

    /**
     * Sets the text size of the view to the configured font size, when it is a dimension.
     */
    public static void applyTextSize(Context context, TextView view, String fontSize) {
        float size = toPixels(context, fontSize, false);
        if (size != Float.MIN_VALUE) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    public static void applyFontSize(Context context, TextView view, String fontSize) {
        applyTextSize(context, view, fontSize);
    }
}
