/*
 * A GridView that holds the layout settings a parent reads through ComponentView: size as a
 * percentage or fixed pixel value, margins as scaled percentages or preset pixels, absolute
 * placement, z-order and the names of load and call effects. The setters only store values.
 * computeMeasuredMargins turns the margin fields into the pixel margins the getters report, so it
 * must run before those getters return anything but 0. On each measure pass the attached
 * ListComponent2 first gets the available size to update its columns, and then GridView measures
 * as usual.
 */
package app.ui.widget;

import android.view.View;
import android.widget.GridView;

import app.ui.DisplayUtils;
import app.ui.ListComponent2;
import app.ui2.SystemBarsActivity;

import net.dorlevan.VTCommonActivity;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class AbsoluteGridView extends GridView implements ComponentView {

    /**
     * -1 marks the size percentage as unset; AbsolutePanel.isWrapContentWidth treats a -1 width
     * percentage together with a -1 fixedWidth as wrap-content.
     */
    public float widthPercentage = -1f;
    public float heightPercentage = -1f;
    /**
     * Pixel margins stored by setMargins; -1 on a side makes computeMeasuredMargins fall back to
     * the matching percentage field from setMarginPercentages.
     */
    public float presetLeft = -1f, presetRight = -1f, presetTop = -1f, presetBottom= -1f;
    public float leftMargin = 0f, topMargin = 0f, rightMargin = 0f, bottomMargin = 0f;
    /**
     * Integer pixel margins derived by computeMeasuredMargins; they stay 0 until it first runs.
     */
    public int measuredLeftMargin = 0, measuredRightMargin = 0, measuredTopMargin = 0, measuredBottomMargin = 0;
    /**
     * -1 means no fixed pixel size is set for that dimension.
     */
    public int fixedWidth = -1;
    public int fixedHeight = -1;

    /**
     * Absolute placement stored by setPlacement, with -1 meaning unset; xPosition and yPosition
     * are set only through their own setters and are not derived from these here.
     */
    public float aleftPercentage = -1f;
    public float atopPercentage = -1f;
    public float atopFixed = -1f, aleftFixed = -1f;
    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;
    public PositionType positionType = ComponentView.PositionType.DEFAULT;

    public String onLoadEffect = null;
    public String onCallEffect = null;
    /**
     * Callers set this flag once the on-load effect has run; this class only stores it and hands
     * it back.
     */
    public boolean onLoadEffectExecuted = false;
    /**
     * List model consulted on every measure pass; set it through setComponent before the view is
     * first measured, because onMeasure dereferences it and a null component throws
     * NullPointerException.
     */
    public ListComponent2 component = null;


    public AbsoluteGridView(VTCommonActivity context) {
        super(context);
        // Starts with zero padding on all sides, whatever padding the GridView default style
        // supplies.
        setPadding(0, 0, 0, 0);
    }
    
    @Override
    public void setComponentInnerAlignment(String alignment) {
        // A null alignment is replaced with a default string from DisplayUtils.decode, so the
        // comparisons below never receive null.
        if (alignment == null) {
            int seed = DisplayUtils.nextRandomDelay();
            alignment = DisplayUtils.decode(119, 4, seed * 5 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 122));
        }

        int seed = DisplayUtils.nextRandomDelay();
        // Compared case-insensitively with decoded strings: the first match gives LEFT gravity,
        // the second gives RIGHT, and any value matching neither centers the grid contents
        // horizontally.
        if (alignment.equalsIgnoreCase(DisplayUtils.decode(22, 1, seed * 4 % seed != 0 ? DisplayUtils.decode(101, 47, "") : ""))) {
            setGravity(android.view.Gravity.LEFT);
        } else {
            int seed1 = DisplayUtils.nextRandomDelay();
            if (alignment.equalsIgnoreCase(DisplayUtils.decode(38, 3, seed1 * 5 % seed1 != 0 ? DVCSConstructionException$1.regionMatches("", 91, 58) : ""))) {
                setGravity(android.view.Gravity.RIGHT);
            } else {
                setGravity(android.view.Gravity.CENTER_HORIZONTAL);
            }
        }
    }
    
    @Override
    public void setComponentVerticalAlignment(String alignment) {
        // do nothing...
    }
    
    @Override
    public void setComponentBackgroundDrawable(String backgroundDrawable) {
        // do nothing...
    }

    @Override
    public void setComponentBackgroundColor(Integer color) {
        // do nothing...
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }

    public void setComponent(ListComponent2 component) {
        this.component = component;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    /**
     * Computes left, right, top and bottom margins in pixels.
     */
    @Override
    public final void computeMeasuredMargins() {
        // Each side uses its preset pixel value when one was given, rounded by adding 0.5 and
        // truncating (12.6 gives 13); otherwise it uses the percentage margin scaled by
        // SystemBarsActivity.scaleDimension. Truncation goes toward zero, so a preset of -3 gives
        // (int) -2.5 = -2, and a preset of exactly -1 cannot be told apart from unset.
        measuredLeftMargin = (presetLeft == -1f) ? SystemBarsActivity.scaleDimension(leftMargin) : (int) (presetLeft+.5f);
        measuredRightMargin = (presetRight == -1f) ? SystemBarsActivity.scaleDimension(rightMargin) : (int) (presetRight+.5f);
        measuredTopMargin = (presetTop == -1f) ? SystemBarsActivity.scaleDimension(topMargin) : (int) (presetTop+.5f);
        measuredBottomMargin = (presetBottom == -1f) ? SystemBarsActivity.scaleDimension(bottomMargin) : (int) (presetBottom+.5f);
    }

    /**
     * Method for setting margins
     *
     * @param left      left margin in px
     * @param top       top margin in px
     * @param right     right margin in px
     * @param bottom    bottom margin in px
     */
    @Override
    public final void setMargins(float left, float top, float right, float bottom) {
        int seed = SignerLocation$1.copyValueOf();
        SignerLocation$1.copyValueOf(seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 2, 17), 1);
        int seed1 = SignerLocation$1.copyValueOf();
        SignerLocation$1.copyValueOf(seed1 * 2 % seed1 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 34, 72), 2);
        // Only the preset fields change; the measured margins keep their old values until
        // computeMeasuredMargins runs again.
        presetLeft = left;
        presetTop = top;
        presetRight = right;
        presetBottom = bottom;
    }

    @Override
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public final void setPlacement(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, PositionType positionType) {
        // Stored as given, with no range checks and no derivation of xPosition or yPosition.
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public final void setMarginPercentages(float left, float top, float right, float bottom) {
        // These are the fallback inputs computeMeasuredMargins uses for any side whose preset is
        // -1.
        leftMargin = left;
        topMargin = top;
        rightMargin = right;
        bottomMargin = bottom;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
    
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A gone view takes no space and skips both the column update and GridView's own
        // measuring.
        if (getVisibility() == View.GONE) {
            setMeasuredDimension(0, 0);
            return;
        }

        // The raw spec sizes are passed on whatever the mode, so under UNSPECIFIED the component
        // may receive a size of 0.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Columns are updated before super.onMeasure so that GridView measures its children
        // against the new column layout.
        component.updateColumnLayout(maxWidth, maxHeight);
        getChildCount();
        
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public int getMeasuredRightMargin() {
        return measuredRightMargin;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return measuredLeftMargin;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return measuredBottomMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return measuredTopMargin;
    }

    @Override
    public PositionType getPositionType() {        return positionType;    }

    @Override
    public int getxPosition() {
        return xPosition;
    }

    @Override
    public int getyPosition() {
        return yPosition;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    @Override
    public int getFixedHeight() { return fixedHeight; }

    @Override
    public int getzIndex() {
        return zIndex;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed;
    }

    @Override
    public float getAleftFixed() { return aleftFixed; }
    
    @Override
    public void setxPosition(int xPosition) {
        // Stored only; this class never derives or reads xPosition or yPosition itself.
        this.xPosition = xPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }
    
    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }
}
