package app.core2;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import app.ui.widget.ComponentView;

/**
 * Absolute placement of a container's children: each child sits at its left and top offset (fixed
 * pixels, else a percentage of the container, else 0) and stacks by its z-index.
 */
public final class AbsoluteLayoutUtils {

    public enum AbsoluteAxis { WIDTH, HEIGHT }

    private AbsoluteLayoutUtils() {
    }

    /** Measures the children and returns the size their placed boxes cover. */
    public static HashMap<AbsoluteAxis, Float> measureAbsolute(ViewGroup layout, int widthSize, int heightSize,
            boolean accessibleParent) {
        float right = 0.0F;
        float bottom = 0.0F;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View view = layout.getChildAt(i);
            if (!(view instanceof ComponentView) || view.getVisibility() == View.GONE) {
                continue;
            }
            ComponentView child = (ComponentView) view;
            child.computeMeasuredMargins();
            int widthSpec = spec(child.getFixedWidth(), child.getWidthPercentage(), widthSize, false);
            int heightSpec = spec(child.getFixedHeight(), child.getHeightPercentage(), heightSize, accessibleParent);
            view.measure(widthSpec, heightSpec);
            float left = offset(child.getAleftFixed(), child.getAleftPercentage(), widthSize) + child.getMeasuredLeftMargin();
            float top = offset(child.getAtopFixed(), child.getAtopPercentage(), heightSize) + child.getMeasuredTopMargin();
            right = Math.max(right, left + view.getMeasuredWidth() + child.getMeasuredRightMargin());
            bottom = Math.max(bottom, top + view.getMeasuredHeight() + child.getMeasuredBottomMargin());
        }
        HashMap<AbsoluteAxis, Float> size = new HashMap<>();
        size.put(AbsoluteAxis.WIDTH, right);
        size.put(AbsoluteAxis.HEIGHT, bottom);
        return size;
    }

    /** Places the measured children at their offsets inside the container. */
    public static void layoutAbsolute(ViewGroup layout) {
        int width = layout.getWidth();
        int height = layout.getHeight();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View view = layout.getChildAt(i);
            if (!(view instanceof ComponentView) || view.getVisibility() == View.GONE) {
                continue;
            }
            ComponentView child = (ComponentView) view;
            int left = (int) (offset(child.getAleftFixed(), child.getAleftPercentage(), width) + 0.5F) + child.getMeasuredLeftMargin();
            int top = (int) (offset(child.getAtopFixed(), child.getAtopPercentage(), height) + 0.5F) + child.getMeasuredTopMargin();
            view.setZ(child.getzIndex());
            placeView(view, left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
        }
    }

    public static void placeView(View view, int left, int top, int right, int bottom) {
        view.layout(left, top, right, bottom);
    }

    private static float offset(float fixed, float percentage, int size) {
        if (fixed != -1.0F) {
            return fixed;
        }
        return percentage != -1.0F ? percentage * size / 100.0F : 0.0F;
    }

    private static int spec(int fixed, float percentage, int size, boolean unbounded) {
        if (fixed != -1) {
            return View.MeasureSpec.makeMeasureSpec(fixed, View.MeasureSpec.EXACTLY);
        }
        if (percentage != -1.0F) {
            return View.MeasureSpec.makeMeasureSpec((int) (percentage * size / 100.0F + 0.5F), View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(unbounded ? View.MEASURED_SIZE_MASK : size, View.MeasureSpec.AT_MOST);
    }
}
