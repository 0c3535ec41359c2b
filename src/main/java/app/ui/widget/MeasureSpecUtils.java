package app.ui.widget;

import android.view.View;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Helpers for the percentage widgets: the name of a MeasureSpec mode, and the chunk of a
 * nine-patch drawable built in code.
 */
public final class MeasureSpecUtils {

    private MeasureSpecUtils() {
    }

    public static String describeMode(int mode) {
        switch (mode) {
            case View.MeasureSpec.EXACTLY:
                return "EXACTLY";
            case View.MeasureSpec.AT_MOST:
                return "AT_MOST";
            case View.MeasureSpec.UNSPECIFIED:
                return "UNSPECIFIED";
            default:
                return String.valueOf(mode);
        }
    }

    public static String checkMode(int mode) {
        return describeMode(mode);
    }

    public static String validateMode(int mode) {
        return describeMode(mode);
    }

    /**
     * The serialized nine-patch chunk (the Res_png_9patch layout) for the given paddings and stretch regions.
     */
    public static ByteBuffer createNinePatchChunk(int paddingLeft, int paddingTop, int[] xDivs, int paddingRight,
            int[] yDivs, int paddingBottom) {
        int colors = (xDivs.length + 1) * (yDivs.length + 1);
        ByteBuffer buffer = ByteBuffer.allocate(32 + 4 * (xDivs.length + yDivs.length + colors))
                .order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) xDivs.length);
        buffer.put((byte) yDivs.length);
        buffer.put((byte) colors);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(paddingLeft);
        buffer.putInt(paddingRight);
        buffer.putInt(paddingTop);
        buffer.putInt(paddingBottom);
        buffer.putInt(0);
        for (int x : xDivs) {
            buffer.putInt(x);
        }
        for (int y : yDivs) {
            buffer.putInt(y);
        }
        for (int i = 0; i < colors; i++) {
            buffer.putInt(1);
        }
        return buffer;
    }
}
