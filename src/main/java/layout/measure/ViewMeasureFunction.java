/*
 * Yoga measure callback that sizes the Android View stored as a node's data. It runs the view's
 * own measure pass with MeasureSpecs built from Yoga's width, height and modes, then reports the
 * measured size back to Yoga.
 */
package layout.measure;

import android.view.View;

import com.facebook.yoga.YogaMeasureFunction;
import com.facebook.yoga.YogaMeasureMode;
import com.facebook.yoga.YogaMeasureOutput;
import com.facebook.yoga.YogaNode;

import app.layout4.FlexLayoutView;

public final class ViewMeasureFunction implements YogaMeasureFunction {
    /**
     * A single shared instance; the class holds no fields, so reusing it across nodes carries no
     * state.
     */
    public static final ViewMeasureFunction INSTANCE = new ViewMeasureFunction();

    @Override // com.facebook.yoga.YogaMeasureFunction
    public final long measure(YogaNode node, float width, YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode) {
        View view = (View) (node != null ? node.getData() : null);
        // A null node, missing data, or a FlexLayoutView all report a size of 0 by 0 without
        // measuring.
        if (view == null || (view instanceof FlexLayoutView)) {
            return YogaMeasureOutput.make(0, 0);
        }
        // Float sizes are truncated by the int cast, so 120.7 becomes 120.
        view.measure(View.MeasureSpec.makeMeasureSpec((int) width, toSpecMode(widthMode)), View.MeasureSpec.makeMeasureSpec((int) height, toSpecMode(heightMode)));
        return YogaMeasureOutput.make(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    // Maps a Yoga measure mode to an Android MeasureSpec mode.
    public static int toSpecMode(YogaMeasureMode mode) {
        // A null mode and any mode other than AT_MOST or EXACTLY both map to UNSPECIFIED.
        if (mode == null) {
            return View.MeasureSpec.UNSPECIFIED;
        }
        switch (mode) {
            case AT_MOST:
                return View.MeasureSpec.AT_MOST;
            case EXACTLY:
                return View.MeasureSpec.EXACTLY;
            default:
                return View.MeasureSpec.UNSPECIFIED;
        }
    }
}
