/*
 * Container that stacks its children vertically and sizes them from percentages, fixed sizes and
 * margins. Setters store placement, size and margin values, computeMeasuredMargins turns the
 * margin values into pixels, onMeasure measures the children and then itself, and onLayout places
 * each child below the one before using those measured sizes and margins. When
 * containsAbsolutePositionChildren is set, children are handled as rows and the first row decides
 * the cell widths of the rest. In the percentage, fixed-size and margin-percentage fields, -1
 * means unset. After measuring, a component color and a cached bitmap background are applied.
 */
package app.ui.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import app.ui2.AppController;
import app.ui2.SystemBarsActivity;

import net.dorlevan.VTCommonActivity;

public final class PercentTableLayout extends TableLayout implements AbsolutePanel {

    /**
     * Cached background bitmap, reused by onMeasure while the path matches
     * appliedBackgroundDrawable.
     */
    public Bitmap backgroundBitmap;
    public String appliedBackgroundDrawable;
    /**
     * Switches onMeasure to row mode, where every child must be a PercentRow whose first child is
     * a ComponentView.
     */
    public boolean containsAbsolutePositionChildren;
    public String componentBackgroundDrawable;
    public Integer componentBackgroundColor;
    /**
     * Applied to the parent spec only when root is true, but any value other than -1 also keeps
     * the spec-derived size in onMeasure instead of the content size, even when not root.
     */
    public float widthPercentage = -1;
    public float heightPercentage = -1;

    /**
     * Stored by setPaddingPercentages; the measured padding getters report 0 regardless.
     */
    public float fixedLeftPadding = 0;
    public float fixedTopPadding = 0;
    public float fixedRightPadding = 0;
    public float fixedBottomPadding = 0;

    /**
     * Filled by setMarginPercentages and scaled with scaleDimension in computeMeasuredMargins when
     * the matching margin-percentage field is -1.
     */
    public float fixedLeftMargin = 0;
    public float fixedTopMargin = 0;
    public float fixedRightMargin = 0;
    public float fixedBottomMargin = 0;

    /**
     * Pixel margins written by computeMeasuredMargins; onMeasure refreshes them before use and
     * parents read them through the getters.
     */
    public int measuredLeftMargin = 0;
    public int measuredRightMargin = 0;
    public int measuredTopMargin = 0;
    public int measuredBottomMargin = 0;

    /**
     * Filled by setMargins; any value other than -1 is rounded and used as the pixel margin
     * directly, without scaleDimension.
     */
    public float leftMarginPercentage = -1;
    public float rightMarginPercentage = -1;
    public float topMarginPercentage = -1;
    public float bottomMarginPercentage = -1;

    /**
     * Only a root table applies its own width and height percentages to the incoming spec.
     */
    public boolean root = false;

    /**
     * Unset at -1. fixedHeight replaces the height spec in onMeasure; fixedWidth replaces the spec
     * width only in row mode.
     */
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    public float leftPercentage = -1;
    public float topPercentage = -1;
    public float leftFixed = -1;
    public float topFixed = -1;

    public int zIndex = 0;

    public int xPosition = 0;
    public int yPosition = 0;

    public ComponentView.PositionType positionType = ComponentView.PositionType.DEFAULT;

    public int cols = 0;

    public String onLoadEffect = null;

    public String onCallEffect = null;

    public boolean onLoadEffectExecuted = false;

    /**
     * Ignores the given bounds and stacks children top to bottom at x equal to each child's left
     * margin. Each child's box spans its measured size plus its right and bottom margins, and the
     * next child starts below that box plus the bottom margin once more. Example: a first child
     * 100 high with top margin 10 and bottom margin 5 gets top 10 and bottom 115, so the next
     * child starts at 120 plus its own top margin.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();

        int calculatedTotalHeight = 0;

        for (int i = 0; i < childCount; i++) {
            // Every child must implement ComponentView, or this cast throws ClassCastException.
            ComponentView child = (ComponentView) getChildAt(i);

            ComponentView component = child;
            View componentView = (View) component;
            final int width = componentView.getMeasuredWidth();
            final int height = componentView.getMeasuredHeight();
            int onlyLeftLeft = 0 + child.getMeasuredLeftMargin();
            int onlyLeftTop = calculatedTotalHeight + child.getMeasuredTopMargin();
            int onlyRightRight = width + onlyLeftLeft + child.getMeasuredRightMargin();
            int onlyBottomBottom = height + onlyLeftTop + child.getMeasuredBottomMargin();
            componentView.layout(onlyLeftLeft, onlyLeftTop, onlyRightRight, onlyBottomBottom);
            calculatedTotalHeight = onlyBottomBottom + child.getMeasuredBottomMargin();
        }

    }

    public PercentTableLayout(VTCommonActivity context) {
        super(context);
       // Marks the view as a scroll container, which lets Android shrink it to make room for an
       // input method.
       setScrollContainer(true);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A gone table reports zero size and measures no children.
        if (getVisibility() == View.GONE) {
            this.setMeasuredDimension(0, 0);
            return;
        }
        // Clears the earlier background so what is set at the end reflects the current color and
        // path.
        this.setBackground(null);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        MeasureSpecUtils.describeMode(widthMode);
        MeasureSpecUtils.describeMode(heightMode);
        // A fixed height overrides the parent's height and forces EXACTLY, which also rules out
        // the unspecified case below.
        if (this.fixedHeight != -1) {
            heightMode = MeasureSpec.EXACTLY;
            heightSize = this.fixedHeight;
        }
        if (containsAbsolutePositionChildren) {
            if (fixedWidth != -1) {
                widthSize = fixedWidth;
            }
        }

        // An unspecified zero height would give children an AT_MOST limit of 0; Integer.MAX_VALUE
        // >> 7, which is 16777215, serves as a large finite limit instead.
        if (heightMode == MeasureSpec.UNSPECIFIED && heightSize == 0) {

            heightSize = Integer.MAX_VALUE >> 7;

        }
        int sizeWidth = widthSize;
        int sizeHeight = heightSize;

        // Margins are computed from the stored values here, before they are subtracted below.
        computeMeasuredMargins();
        SystemBarsActivity.scaleDimension(this.fixedLeftPadding);
        SystemBarsActivity.scaleDimension(this.fixedRightPadding);
        SystemBarsActivity.scaleDimension(this.fixedTopPadding);
        SystemBarsActivity.scaleDimension(this.fixedBottomPadding);

        int calculatedDesiresWidth;
        int finalWidth;
        calculatedDesiresWidth = sizeWidth;

        // Example: a root table with widthPercentage 50 and spec width 1080 gives 540.5, truncated
        // to 540; the left and right margins are then subtracted to get the width children may
        // use.
        if (this.widthPercentage != -1 && this.root) {
            calculatedDesiresWidth = (int) ((this.widthPercentage * sizeWidth) / 100 + 0.5);
        }

        finalWidth = calculatedDesiresWidth;

        widthSize = finalWidth - (this.measuredLeftMargin + this.measuredRightMargin);

        // finalWidth now holds the height; a root table rounds heightPercentage the same way
        // before the vertical margins are subtracted.
        finalWidth = sizeHeight;
        if (this.heightPercentage != -1 && this.root) {
            finalWidth = ((int) ((this.heightPercentage * sizeHeight) / 100 + 0.5));
        }

        heightSize = (finalWidth - (this.measuredTopMargin + this.measuredBottomMargin));

        int count = getChildCount();
        int remainingHeight = heightSize;
        int finalBorderSizes[] = null;

        // Row mode: each row is measured in order, with an AT_MOST height of what earlier rows
        // left.
        if (containsAbsolutePositionChildren) {
            finalBorderSizes = new int[cols];
            for (int i = 0; i < count; ++i) {
                ComponentView child = (ComponentView) getChildAt(i);
                // A row whose first child has a height percentage may use the full height instead
                // of only what earlier rows left.
                ComponentView parent = (ComponentView) ((ViewGroup) child).getChildAt(0);
                int childWidthMeasureMode = MeasureSpec.AT_MOST;
                int childHeightMeasureMode = MeasureSpec.AT_MOST;
                int ancientValue = remainingHeight;
                if (parent.getHeightPercentage() != -1) {
                    ancientValue = heightSize;
                }
                childWidthMeasureMode = MeasureSpec.makeMeasureSpec(widthSize, childWidthMeasureMode);
                childHeightMeasureMode = MeasureSpec.makeMeasureSpec(ancientValue, childHeightMeasureMode);

                // Rows after the first receive the first row's cell widths before they are
                // measured, so all rows share column widths.
                if (i > 0) {
                    ((PercentRow) child).setPercentagesCellsWidth(finalBorderSizes);
                }
                measureChild((View) child, childWidthMeasureMode, childHeightMeasureMode);
                if (i == 0) {
                    // The first row is measured without a template, and its cell widths become the
                    // template for every later row.
                    finalBorderSizes = ((PercentRow) child).getPercentagesCellsWidth();
                }
                remainingHeight = (remainingHeight - ((View) child).getMeasuredHeight());
            }

            // Without a width percentage, width is fixedWidth or else the first row's measured
            // width, or 0 with no rows.
            if (widthPercentage == -1) {
                if (fixedWidth != -1) {
                    widthSize = fixedWidth;
                } else {
                    widthSize = count > 0 ? ((View) getChildAt(0)).getMeasuredWidth() : 0;
                }
            }
            // Without a height percentage, height is fixedHeight or else the total height the rows
            // consumed.
            if (heightPercentage == -1) {
                if (fixedHeight != -1) {
                    heightSize = fixedHeight;
                } else {
                    heightSize = (heightSize - remainingHeight);
                }
            }
        } else {
            // Two passes: children with a height percentage first get exact heights, then the
            // others share what is left.
            remainingHeight = heightSize;
            for (int i = 0; i < count; ++i) {
                ComponentView child = (ComponentView) getChildAt(i);
                if (child.getHeightPercentage() != -1) {
                    // Example: heightSize 1000, a child at 30% with top and bottom margins of 10
                    // gives 300.5, truncated to 300, minus 20 = 280 exact, leaving 720.
                    double percentage = (child.getHeightPercentage() * heightSize) / 100 + 0.5;
                    int realHeight = (int) percentage - (child.getMeasuredTopMargin() + child.getMeasuredBottomMargin());
                    int childWidthMeasureMode = MeasureSpec.EXACTLY;
                    int childHeightMeasureMode = MeasureSpec.EXACTLY;
                    int childMaxHeightSize = 0;

                    int finalWidthSize2 = widthSize;
                    if (child.getWidthPercentage() != -1) {
                        // This pass rounds the child's width percentage by adding 0.5 before
                        // truncating.
                        finalWidthSize2 = (int) (((child.getWidthPercentage() * widthSize) / 100) + 0.5);
                    }
                    childMaxHeightSize = finalWidthSize2 - (child.getMeasuredLeftMargin() + child.getMeasuredRightMargin());
                    childWidthMeasureMode = MeasureSpec.makeMeasureSpec(childMaxHeightSize,
                            MeasureSpec.AT_MOST);
                    childHeightMeasureMode = MeasureSpec.makeMeasureSpec(realHeight, childHeightMeasureMode);
                    measureChild((View) child, childWidthMeasureMode, childHeightMeasureMode);
                    // Remaining height drops by the height without margins, 280 and not 300 in the
                    // example.
                    remainingHeight = remainingHeight - realHeight;

                }
            }


            for (int i = 0; i < count; ++i) {
                ComponentView child = (ComponentView) getChildAt(i);
                if (child.getHeightPercentage() == -1) {
                    int childWidthMeasureMode = MeasureSpec.UNSPECIFIED;
                    int childHeightMeasureMode = MeasureSpec.UNSPECIFIED;

                    // Each child gets at most the height left minus its own vertical margins;
                    // continuing the example, a child without margins gets AT_MOST 720 and, if it
                    // measures 200, leaves 520.
                    int maxHeight = remainingHeight - (child.getMeasuredTopMargin() + child.getMeasuredBottomMargin());
                    childHeightMeasureMode = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);

                    int finalWidthSize2 = widthSize;
                    if (child.getWidthPercentage() != -1) {
                        // Here the width percentage is truncated without the 0.5 rounding of the
                        // first pass.
                        finalWidthSize2 = (int) (child.getWidthPercentage() * widthSize / 100);
                    }
                    int childMaxHeightSize = finalWidthSize2 - (child.getMeasuredLeftMargin() + child.getMeasuredRightMargin());
                    childWidthMeasureMode = MeasureSpec.makeMeasureSpec(childMaxHeightSize, MeasureSpec.AT_MOST);
                    measureChild((View) child, childWidthMeasureMode, childHeightMeasureMode);
                    remainingHeight = (remainingHeight - ((View) child).getMeasuredHeight());

                }
            }

            // Without a height percentage the table reports the consumed height, 1000 - 520 = 480
            // in the example; this also happens when fixedHeight is set, so here a fixed height
            // only limits the children.
            if (heightPercentage == -1) {
                heightSize = (heightSize - remainingHeight);
            }
        }

        // Row mode keeps the margins out of neither width nor height when fixed or first-row sizes
        // replace them; the size set here is what onLayout's parent sees.
        this.setMeasuredDimension(widthSize, heightSize);

        if (this.componentBackgroundColor != null) {
            setBackgroundColor(componentBackgroundColor);
        }

        if (this.componentBackgroundDrawable != null && !this.componentBackgroundDrawable.equals("")) {
            // Loads the bitmap only when none is cached or the path changed, at the size just
            // measured; a change of size alone reuses the old bitmap.
            if (this.backgroundBitmap == null || !this.componentBackgroundDrawable.equals(appliedBackgroundDrawable)) {
                backgroundBitmap = AppController.getInstance().getHelper().loadBitmap(this.componentBackgroundDrawable, widthSize, heightSize, null);
                this.appliedBackgroundDrawable = componentBackgroundDrawable;
            }
            setBackground(new BitmapDrawable(getResources(), this.backgroundBitmap));
        }
    }

    @Override
    public float getAleftFixed() {
        return leftFixed;
    }

    @Override
    public float getAleftPercentage() {
        return leftPercentage;
    }

    @Override
    public float getAtopFixed() {
        return topFixed;
    }

    @Override
    public float getAtopPercentage() {
        return topPercentage;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return measuredBottomMargin;
    }

    /**
     * All four measured padding getters return 0, whatever the stored padding values are.
     */
    @Override
    public int getMeasuredBottomPadding() {
        return 0;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return measuredLeftMargin;
    }

    @Override
    public int getMeasuredLeftPadding() {
        return 0;
    }

    @Override
    public int getMeasuredRightMargin() {
        return measuredRightMargin;
    }

    @Override
    public int getMeasuredRightPadding() {
        return 0;
    }

    @Override
    public int getMeasuredTopMargin() {
        return measuredTopMargin;
    }

    @Override
    public int getMeasuredTopPadding() {
        return 0;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public ComponentView.PositionType getPositionType() {
        return positionType;
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
    }

    @Override
    public int getxPosition() {
        return xPosition;
    }

    @Override
    public int getyPosition() {
        return yPosition;
    }

    @Override
    public int getzIndex() {
        return zIndex;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    public void setCols(int cols) {
        this.cols = cols;
    }

    @Override
    public void setComponentBackgroundColor(Integer componentBackgroundColor) {
        this.componentBackgroundColor = componentBackgroundColor;
    }

    @Override
    public void setComponentBackgroundDrawable(String componentBackgroundDrawable) {
        this.componentBackgroundDrawable = componentBackgroundDrawable;
    }

    @Override
    public void setComponentInnerAlignment(String align) {

    }

    @Override
    public void setComponentVerticalAlignment(String align) {

    }

    @Override
    public void setContainsAbsolutePositionChildren(boolean containsAbsolutePositionChildren) {
        this.containsAbsolutePositionChildren = containsAbsolutePositionChildren;
    }

    @Override
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    @Override
    public final void setMarginPercentages(float left, float top, float right, float bottom) {
        this.fixedLeftMargin = left;
        this.fixedTopMargin = top;
        this.fixedRightMargin = right;
        this.fixedBottomMargin = bottom;
    }

    @Override
    public final void setMargins(float left, float top, float right, float bottom) {
        this.leftMarginPercentage = left;
        this.topMarginPercentage = top;
        this.rightMarginPercentage = right;
        this.bottomMarginPercentage = bottom;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }

    @Override
    public final void setPaddingPercentages(float left, float top, float right, float bottom) {
        this.fixedLeftPadding = left;
        this.fixedTopPadding = top;
        this.fixedRightPadding = right;
        this.fixedBottomPadding = bottom;
    }

    @Override
    public final void setPlacement(float leftPercentage, float leftFixed, float topPercentage, float topFixed, int zIndex, ComponentView.PositionType position) {
        this.leftPercentage = leftPercentage;
        this.leftFixed = leftFixed;
        this.topPercentage = topPercentage;
        this.topFixed = topFixed;
        this.zIndex = zIndex;
        this.positionType = position;
    }

    public void setRoot(boolean root) {
        this.root = root;
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    @Override
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }

    @Override
    public final boolean containsAbsolutePositionChildren() {
        return containsAbsolutePositionChildren;
    }

    /**
     * Example: leftMarginPercentage 12.6 gives (int) 13.1 = 13; with leftMarginPercentage -1 and
     * fixedLeftMargin 8 the result is scaleDimension(8).
     */
    @Override
    public final void computeMeasuredMargins() {
        this.measuredLeftMargin = (this.leftMarginPercentage == -1 ? (SystemBarsActivity.scaleDimension(this.fixedLeftMargin)) : ((int) ((this.leftMarginPercentage) + 0.5F)));
        this.measuredRightMargin = (this.rightMarginPercentage == -1 ? (SystemBarsActivity.scaleDimension(this.fixedRightMargin)) : ((int) ((this.rightMarginPercentage) + 0.5F)));
        this.measuredTopMargin = (this.topMarginPercentage == -1 ? (SystemBarsActivity.scaleDimension(this.fixedTopMargin)) : ((int) ((this.topMarginPercentage) + 0.5F)));
        this.measuredBottomMargin = (this.bottomMarginPercentage == -1 ? (SystemBarsActivity.scaleDimension(this.fixedBottomMargin)) : ((int) ((this.bottomMarginPercentage) + 0.5F)));
    }

}
