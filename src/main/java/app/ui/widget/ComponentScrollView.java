/*
 * A horizontal scroll container that sizes itself from the space its parent offers minus resolved
 * margins, unless a fixed width or height overrides that, then measures its children in that exact
 * box and lays them out in one left-to-right row. Margins, background color and background bitmap
 * are all resolved inside onMeasure, so their setters take effect only on the next measure pass.
 * Each scroll change triggers ConfigurationEngine startup. Placement, z-index, position and effect
 * fields serve the ComponentView interface and are only stored for callers to read back.
 */
package app.ui.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.HorizontalScrollView;

import app.config4.ConfigurationEngine;
import app.ui2.AppController;
import app.ui2.SystemBarsActivity;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ComponentScrollView extends HorizontalScrollView implements ComponentView {
    /**
     * -1 marks these as unset; this class only stores and returns them and never reads them in its
     * own measuring.
     */
    public float widthPercentage = -1;
    public float heightPercentage = -1;

    /**
     * Passed through SystemBarsActivity.scaleDimension in computeMeasuredMargins, and used only
     * while the matching fixed margin is still -1.
     */
    public float defaultLeftMargin = 0f;
    public float defaultTopMargin = 0f;
    public float defaultRightMargin = 0f;
    public float defaultBottomMargin = 0f;

    /**
     * Pixel margins resolved by computeMeasuredMargins, which onMeasure calls on every non-GONE
     * pass; until then they stay 0, and so do their getters.
     */
    public int measuredLeftMargin = 0;
    public int measuredRightMargin = 0;
    public int measuredTopMargin = 0;
    public int measuredBottomMargin = 0;

    /**
     * -1 means unset; any other value overrides the scaled default margin or the margin-based
     * size, so a real margin or size of exactly -1 can't be expressed.
     */
    public float fixedLeftMargin = -1;
    public float fixedRightMargin = -1;
    public float fixedTopMargin = -1;
    public float fixedBottomMargin = -1;
    public int fixedWidth = -1;
    public int fixedHeight = -1;

    /**
     * Kept only for callers through the getters and setters; unlike the other fixed values they
     * default to 0, not -1.
     */
    public int itemFixedWidth;
    public int itemFixedHeight;

    /**
     * Absolute placement from setPlacement, with -1 for unset; like zIndex and the positions,
     * nothing here reads it except the getters.
     */
    public float aleftPercentage = -1;
    public float atopPercentage = -1;
    public float aleftFixed = -1;
    public float atopFixed = -1;

    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;

    public ComponentView.PositionType positionType = ComponentView.PositionType.DEFAULT;

    public Integer backgroundColor;
    public String backgroundDrawable;

    public String onLoadEffect = null;
    public String onCallEffect = null;

    /**
     * Changed only through setOnLoadEffectExecuted; setEffects leaves it as it was.
     */
    public boolean onLoadEffectExecuted = false;

    public ComponentScrollView(VTCommonActivity context) {
        super(context);
    }

    /**
     * Raw values that computeMeasuredMargins scales; they apply at the next measure pass, not
     * immediately.
     */
    @Override
    public final void setMarginPercentages(float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
        defaultLeftMargin = leftMargin;
        defaultTopMargin = topMargin;
        defaultRightMargin = rightMargin;
        defaultBottomMargin = bottomMargin;
    }

    @Override
    public final void computeMeasuredMargins() {
        // Fixed margins round to the nearest pixel by adding 0.5 and truncating: 2.4 gives (int)
        // 2.9 = 2 and 2.6 gives (int) 3.1 = 3. Unset sides fall back to the scaled default.
        measuredLeftMargin = fixedLeftMargin == -1 ? SystemBarsActivity.scaleDimension(defaultLeftMargin) : (int) (fixedLeftMargin + 0.5f);
        measuredRightMargin = fixedRightMargin == -1 ? SystemBarsActivity.scaleDimension(defaultRightMargin) : (int) (fixedRightMargin + 0.5f);
        measuredTopMargin = fixedTopMargin == -1 ? SystemBarsActivity.scaleDimension(defaultTopMargin) : (int) (fixedTopMargin + 0.5f);
        measuredBottomMargin = fixedBottomMargin == -1 ? SystemBarsActivity.scaleDimension(defaultBottomMargin) : (int) (fixedBottomMargin + 0.5f);
    }

    /**
     * Fixed margins stored here win over the defaults in computeMeasuredMargins; passing -1 for a
     * side returns that side to its default.
     */
    @Override
    public final void setMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
        int seed = AwaitKt$1.subSequence();
        AwaitKt$1.subSequence(seed * 4 % seed == 0 ? "" : AwaitKt$1.subSequence("", 92), 5);
        seed = AwaitKt$1.subSequence();
        AwaitKt$1.subSequence(seed * 5 % seed == 0 ? "" : AwaitKt$1.subSequence("", 76), 1);
        fixedLeftMargin = leftMargin;
        fixedTopMargin = topMargin;
        fixedRightMargin = rightMargin;
        fixedBottomMargin = bottomMargin;
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    @Override
    public void setComponentBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void setComponentBackgroundDrawable(String backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
    }

    @Override
    public void setComponentVerticalAlignment(String comp_veridcal_alignment) {

    }

    @Override
    public void setComponentInnerAlignment(String comp_inner_alignment) {

    }

    public void setFixedItemHeight(int fixedItemHeight) {
        this.itemFixedHeight = fixedItemHeight;
    }

    public int getFixedItemHeight() { return itemFixedHeight; }

    public void setItemFixedWidth(int itemFixedWidth) {
        this.itemFixedWidth = itemFixedWidth;
    }

    public int getItemFixedWidth() { return itemFixedWidth; }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A GONE view reports 0 by 0 and skips margin, child measurement and background work.
        if (getVisibility() == View.GONE) {
            setMeasuredDimension(0, 0);
        } else {
            // Clearing first means a color or drawable that has since been set to null doesn't
            // linger, since each one is reapplied below only when present.
            setBackground(null);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);

            MeasureSpecUtils.checkMode(widthMode);
            MeasureSpecUtils.checkMode(heightMode);

            int measuredHeight;
            int measuredWidth;
            // Margins are taken out of the offered size: a 1080 spec with left and right margins
            // of 40 gives 1000. A fixed width or height then replaces the result outright,
            // ignoring both the spec and the margins.
            computeMeasuredMargins();
            measuredWidth = widthSize - measuredLeftMargin - measuredRightMargin;
            measuredHeight = heightSize - measuredTopMargin - measuredBottomMargin;
            if  (fixedWidth != -1) {
                measuredWidth = fixedWidth;
            }
            if (fixedHeight != -1) {
                measuredHeight = fixedHeight;
            }
            setMeasuredDimension(measuredWidth, measuredHeight);

            // Exact specs make the scroll view measure its children against the computed box and
            // record that same size, rather than the parent's original specs.
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
            );

            // The color is set first and a non-empty drawable replaces it, since setBackground
            // overwrites whatever background the color produced.
            if (backgroundColor != null) {
                setBackgroundColor(backgroundColor);
            }

            if (backgroundDrawable != null && !backgroundDrawable.equals("")) {
                // The bitmap is loaded at the measured size on each measure pass, so every
                // remeasure loads it again.
                Bitmap resizedBitmap = AppController.getInstance().getHelper().loadBitmap(backgroundDrawable, measuredWidth, measuredHeight, null);
                Drawable bgDrawable = new BitmapDrawable(getResources(), resizedBitmap);
                setBackground(bgDrawable);
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int seed = AwaitKt$1.subSequence();
        AwaitKt$1.subSequence(seed * 5 % seed == 0 ? "" : MessageStrings.concat(123, 46, ""), 3);
        seed = AwaitKt$1.subSequence();
        AwaitKt$1.subSequence(seed * 3 % seed != 0 ? AndroidDispatcherFactory$1.split(122, 95, "") : "", 2);
        getLeft();
        seed = AwaitKt$1.subSequence();
        AwaitKt$1.subSequence(seed * 2 % seed != 0 ? SignerLocation$1.copyValueOf("", 23) : "", 3);
        getTop();
        seed = AwaitKt$1.subSequence();
        AwaitKt$1.subSequence(seed * 5 % seed != 0 ? CVCertificate$1.getChars(20, "") : "", 1);
        getWidth();
        seed = AwaitKt$1.subSequence();
        AwaitKt$1.subSequence(seed * 2 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 119, 64) : "", 5);
        getHeight();

        // Children go in one row from the top-left padding, each at its measured size, with the
        // next one starting where the previous ends; widths 200 and 300 put the second child at
        // padding + 200.
        int count = getChildCount();
        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            childLeft += child.getMeasuredWidth();
        }

        // The scroll view's own layout and scroll-range handling run after the manual placement.
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Fires on every change of scroll position, which can be many calls during a single fling.
        ConfigurationEngine.getInstance().startup();
    }

    /**
     * Only stored; measuring and layout here never read these values, so whatever positions this
     * view reads them back through the getters.
     */
    @Override
    public final void setPlacement(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, ComponentView.PositionType positionType) {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;

    }

    /**
     * Takes effect at the next measure pass as an exact pixel width replacing the margin-based
     * one; -1 restores margin-based sizing.
     */
    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public int getzIndex() {
        return zIndex;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return measuredLeftMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return measuredTopMargin;
    }

    @Override
    public int getMeasuredRightMargin() {
        return measuredRightMargin;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return measuredBottomMargin;
    }

    @Override
    public PositionType getPositionType() {
        return positionType;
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
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
    }

    @Override
    public float getAleftFixed() {
        return aleftFixed;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed;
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
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }

    /**
     * Either name may be null, as it is initially; the executed flag is not reset here.
     */
    @Override
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }
}
