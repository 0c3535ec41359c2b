/*
 * Lays its children out in a horizontal row, measuring and placing them itself. A child that
 * reports a width percentage gets that share of the offered width, and the other children divide
 * what remains. Measuring runs two passes: percentage children first, then the others in child
 * order. Each pass subtracts each child's width and horizontal margins from a running total. The
 * layout's width is the space used and its height is that of the tallest child. Layout then places
 * children left to right using their margins and the stored vertical alignment. Most ComponentView
 * and AbsolutePanel methods do nothing or return fixed values; only the fixed sizes, effects, the
 * on-load flag and vertical alignment are stored.
 */
package app.ui.widget;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.DisplayUtils;
import net.dorlevan.VTCommonActivity;

import org.spongycastle.asn1.eac.CVCertificate$1;

public final class PercentageLayout extends LinearLayout implements AbsolutePanel {
    /**
     * -1 until set; stored and returned here but not read by onMeasure.
     */
    public int fixedHeight;
    public int fixedWidth;
    public String onCallEffect;
    public String onLoadEffect;
    /**
     * Only read and written through isOnLoadEffectExecuted and setOnLoadEffectExecuted; nothing in
     * this class sets it to true.
     */
    public boolean onLoadEffectExecuted;
    /**
     * Read by onLayout to choose each child's vertical offset; null keeps every child at the top.
     */
    public String verticalAlignment;

    @Override // app.ui.widget.AbsolutePanel
    public boolean containsAbsolutePositionChildren() {
        // The matching setter discards its argument, so this stays false.
        return false;
    }

    @Override // app.ui.widget.ComponentView
    public void reset() {
    }

    @Override
    public void computeMeasuredMargins() {
    }

    @Override // app.ui.widget.AbsolutePanel
    public void setMargins(float left, float top, float right, float bottom) {
    }

    @Override // app.ui.widget.ComponentView
    public void setMarginPercentages(float left, float top, float right, float bottom) {
    }

    @Override // app.ui.widget.ComponentView
    public void setPaddingPercentages(float left, float top, float right, float bottom) {
    }

    /**
     * Placement values are discarded; getxPosition, getyPosition and getzIndex always report 0.
     */
    @Override // app.ui.widget.ComponentView
    public void setPlacement(float nLeftMargin, float nTopMargin, float nRightMargin, float nBottomMargin, int pZIndex, ComponentView.PositionType positionType) {
    }

    public PercentageLayout(VTCommonActivity context) {
        super(context);
        this.fixedWidth = -1;
        this.fixedHeight = -1;
        this.onLoadEffect = null;
        this.onCallEffect = null;
        this.onLoadEffectExecuted = false;
        // 0 is LinearLayout.HORIZONTAL.
        setOrientation(0);
    }

    @Override // app.ui.widget.ComponentView
    public int getyPosition() {
        return 0;
    }

    @Override // app.ui.widget.ComponentView
    public void setyPosition(int pYPosition) {
    }

    @Override // app.ui.widget.ComponentView
    public int getxPosition() {
        return 0;
    }

    @Override // app.ui.widget.ComponentView
    public void setxPosition(int pXPosition) {
    }

    @Override // app.ui.widget.ComponentView
    public int getzIndex() {
        return 0;
    }

    @Override // app.ui.widget.ComponentView
    public ComponentView.PositionType getPositionType() {
        // Returns null, so callers must cope with a missing position type.
        return null;
    }

    @Override // app.ui.widget.ComponentView
    public void setComponentBackgroundColor(Integer backgroundColor) {
    }

    @Override // app.ui.widget.ComponentView
    public void setComponentBackgroundDrawable(String backgroundDrawable) {
    }

    /**
     * All measured paddings and margins are reported as 0, so a parent sees no box spacing around
     * this layout.
     */
    @Override // app.ui.widget.ComponentView
    public int getMeasuredLeftPadding() {
        return 0;
    }

    @Override // app.ui.widget.ComponentView
    public int getMeasuredRightPadding() {
        return 0;
    }

    @Override // app.ui.widget.ComponentView
    public int getMeasuredTopPadding() {
        return 0;
    }

    @Override // app.ui.widget.ComponentView
    public int getMeasuredBottomPadding() {
        return 0;
    }

    @Override // app.ui.widget.ComponentView
    public int getMeasuredLeftMargin() {
        return 0;
    }

    @Override // app.ui.widget.ComponentView
    public int getMeasuredRightMargin() {
        return 0;
    }

    @Override // app.ui.widget.ComponentView
    public int getMeasuredTopMargin() {
        return 0;
    }

    @Override // app.ui.widget.ComponentView
    public int getMeasuredBottomMargin() {
        return 0;
    }

    @Override // app.ui.widget.ComponentView
    public void setWidthPercentage(float pWidthPercentage) {
    }

    @Override // app.ui.widget.ComponentView
    public float getWidthPercentage() {
        // -1 is the value onMeasure treats as no percentage, so a parent of this same class sizes
        // this layout from the remaining width.
        return -1.0f;
    }

    @Override // app.ui.widget.ComponentView
    public void setHeightPercentage(float pHeightPercentage) {
    }

    @Override // app.ui.widget.ComponentView
    public float getHeightPercentage() {
        return -1.0f;
    }

    @Override // app.ui.widget.ComponentView
    public void setFixedWidth(int pFixedWidth) {
        this.fixedWidth = pFixedWidth;
    }

    @Override // app.ui.widget.ComponentView
    public int getFixedWidth() {
        return this.fixedWidth;
    }

    @Override // app.ui.widget.ComponentView
    public void setFixedHeight(int pFixedHeight) {
        this.fixedHeight = pFixedHeight;
    }

    @Override // app.ui.widget.ComponentView
    public int getFixedHeight() {
        return this.fixedHeight;
    }

    @Override // app.ui.widget.ComponentView
    public void setEffects(String pOnLoadEffect, String pOnCallEffect) {
        this.onLoadEffect = pOnLoadEffect;
        this.onCallEffect = pOnCallEffect;
    }

    @Override // app.ui.widget.ComponentView
    public String getOnLoadEffect() {
        return this.onLoadEffect;
    }

    @Override // app.ui.widget.ComponentView
    public String getOnCallEffect() {
        return this.onCallEffect;
    }

    @Override // app.ui.widget.AbsolutePanel
    public void setContainsAbsolutePositionChildren(boolean pContainsAbsolutePositionChildren) {
    }

    @Override // app.ui.widget.ComponentView
    public boolean isOnLoadEffectExecuted() {
        return this.onLoadEffectExecuted;
    }

    @Override // app.ui.widget.ComponentView
    public void setOnLoadEffectExecuted(boolean pOnLoadEffectExecuted) {
        this.onLoadEffectExecuted = pOnLoadEffectExecuted;
    }

    @Override // app.ui.widget.AbsolutePanel
    public float getAleftPercentage() {
        return 0.0f;
    }

    @Override // app.ui.widget.AbsolutePanel
    public float getAleftFixed() {
        return -1.0f;
    }

    @Override // app.ui.widget.AbsolutePanel
    public float getAtopPercentage() {
        return 0.0f;
    }

    @Override // app.ui.widget.AbsolutePanel
    public float getAtopFixed() {
        return -1.0f;
    }

    public String getComponentVerticalAlignement() {
        return this.verticalAlignment;
    }

    @Override // app.ui.widget.ComponentView
    public void setComponentInnerAlignment(String componentInnerAlignment) {
    }

    @Override // app.ui.widget.ComponentView
    public void setComponentVerticalAlignment(String componentInnerAlignment) {
        this.verticalAlignment = componentInnerAlignment;
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mwsMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int mhsMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int mwsSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int mhsSize = View.MeasureSpec.getSize(heightMeasureSpec);
        MeasureSpecUtils.describeMode(mwsMode);
        MeasureSpecUtils.describeMode(mhsMode);
        int totalWidthLeft = mwsSize;
        int childCount = getChildCount();
        int maxHeight = 0;
        // An unspecified height of 0 is replaced by a large bound, so the percentage heights and
        // AT_MOST limits below are not computed from zero.
        if (mhsMode == 0 && mhsSize == 0) {
            mhsSize = 16777215;
        }
        // Children with a width percentage are measured first; the others share the remaining width
        for (int i = 0; i < childCount; i++) {
            // Every child is cast to ComponentView, so a child that does not implement it throws
            // ClassCastException.
            ComponentView child = (ComponentView) getChildAt(i);
            if (child.getWidthPercentage() != -1.0f) {
                // Percentages are of the full offered width, rounded to the nearest pixel. At 1000
                // px, 30% gives 300; with 10 px margins on each side the child gets EXACTLY 280,
                // and totalWidthLeft drops to 700.
                int childWidth = (int) (((child.getWidthPercentage() * mwsSize) / 100.0f) + 0.5d);
                int childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec((childWidth - child.getMeasuredLeftMargin()) - child.getMeasuredRightMargin(), View.MeasureSpec.EXACTLY);
                // Height is only an upper bound: the given percentage of the available height, or
                // all of it, minus the vertical margins.
                int childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec((child.getHeightPercentage() != -1.0f ? (int) (((child.getHeightPercentage() * mhsSize) / 100.0f) + 0.5d) : mhsSize) - child.getMeasuredTopMargin() - child.getMeasuredBottomMargin(), View.MeasureSpec.AT_MOST);
                measureChild((View) child, childWidthMeasureSpec, childHeightMeasureSpec);
                totalWidthLeft -= ((View) child).getMeasuredWidth() + child.getMeasuredLeftMargin() + child.getMeasuredRightMargin();
                if (((View) child).getMeasuredHeight() > maxHeight) {
                    maxHeight = ((View) child).getMeasuredHeight();
                }
            }
        }
        // Children without a percentage are measured in child order against whatever width is
        // still left, so an earlier one can use up space a later one would otherwise get.
        for (int i2 = 0; i2 < childCount; i2++) {
            ComponentView child2 = (ComponentView) getChildAt(i2);
            if (child2.getWidthPercentage() == -1.0f) {
                // AT_MOST lets the child be narrower; with 700 left and no margins it may take up
                // to 700.
                int childWidthMeasureSpec2 = View.MeasureSpec.makeMeasureSpec((totalWidthLeft - child2.getMeasuredLeftMargin()) - child2.getMeasuredRightMargin(), View.MeasureSpec.AT_MOST);
                int childHeightMeasureSpec2 = View.MeasureSpec.makeMeasureSpec((child2.getHeightPercentage() != -1.0f ? (int) ((child2.getHeightPercentage() * mhsSize) / 100.0f) : mhsSize) - child2.getMeasuredTopMargin() - child2.getMeasuredBottomMargin(), View.MeasureSpec.AT_MOST);
                measureChild((View) child2, childWidthMeasureSpec2, childHeightMeasureSpec2);
                totalWidthLeft -= ((View) child2).getMeasuredWidth() + child2.getMeasuredLeftMargin() + child2.getMeasuredRightMargin();
                if (((View) child2).getMeasuredHeight() > maxHeight) {
                    maxHeight = ((View) child2).getMeasuredHeight();
                }
            }
        }
        // Width is the offered width minus what is left, i.e. the sum of child widths and
        // horizontal margins. Height is the tallest child, not counting vertical margins.
        setMeasuredDimension(mwsSize - totalWidthLeft, maxHeight);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        // mOffset holds the right edge of the previous child plus its right margin.
        int mOffset = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int mLeft2 = mOffset + ((ComponentView) child).getMeasuredLeftMargin();
            int mTop2 = 0;
            if (this.verticalAlignment != null) {
                int seed = DisplayUtils.nextRandomDelay();
                // The alignment is compared, ignoring case, with a value from
                // DisplayUtils.decryptStringWithOffset; on a match the child is centered
                // vertically in this layout's height.
                if (this.verticalAlignment.equalsIgnoreCase(DisplayUtils.decryptStringWithOffset(69, 5, seed * 3 % seed != 0 ? CVCertificate$1.getChars(9, "") : ""))) {
                    mTop2 = (getHeight() - child.getMeasuredHeight()) / 2;
                } else {
                    int seed2 = DisplayUtils.nextRandomDelay();
                    // A match with a second such value places the child against the bottom edge;
                    // any other value leaves it at the top.
                    if (this.verticalAlignment.equalsIgnoreCase(DisplayUtils.decryptStringWithOffset(54, 1, seed2 * 2 % seed2 == 0 ? "" : DisplayUtils.decryptStringWithOffset(89, 118, "")))) {
                        mTop2 = getHeight() - child.getMeasuredHeight();
                    }
                }
            }
            // Coordinates are relative to this layout, which is why the l, t, r and b arguments
            // are not used.
            child.layout(mLeft2, mTop2, mLeft2 + child.getMeasuredWidth(), mTop2 + child.getMeasuredHeight());
            // With left margin 5, width 100 and right margin 5, the next child's slot starts at
            // 110, before its own left margin.
            mOffset = mLeft2 + child.getMeasuredWidth() + ((ComponentView) child).getMeasuredRightMargin();
        }
    }
}
