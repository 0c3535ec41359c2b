/*
 * List view that sizes itself from configurable margins, percentage sizes and its children, then
 * paints a background color or a loaded bitmap after measuring. Margins come from
 * computeMeasuredMargins, which prefers explicit pixel requests from setMargins and otherwise
 * scales the values passed to setMarginPercentages. onMeasure subtracts those margins from the
 * available space, applies the width and height percentages, and measures each child against the
 * height still left before ListView measures. onLayout stacks the children top to bottom before
 * ListView's own layout runs. The value -1 marks an unset percentage or margin request.
 */
package app.ui.widget;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;

import app.config4.ConfigurationEngine;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.ui2.AppController;
import app.ui2.SystemBarsActivity;
import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class PositionedListView extends ListView implements ComponentView {
    public float aleftFixed;
    public float aleftPercentage;
    public float atopFixed;
    public float atopPercentage;
    /**
     * Applied in onMeasure: the color is set first, and a drawable named by backgroundDrawableName
     * replaces it when present.
     */
    public Integer backgroundColor;
    /**
     * Pixel margins, valid only after computeMeasuredMargins has run, which happens at the start
     * of each visible onMeasure; they read 0 before the first measure.
     */
    public int bottomMargin;
    /**
     * Margin requests from setMargins, rounded to pixels when measuring. Exactly -1 means there is
     * no request, and the padding fallback is used instead.
     */
    public float bottomMarginRequest;
    /**
     * Values from setMarginPercentages. They are never applied as view padding and are only scaled
     * into margins when the matching request is -1.
     */
    public float bottomPadding;
    /**
     * Stored and returned by the getters; measuring here does not read them.
     */
    public int fixedHeight;
    public int fixedWidth;
    /**
     * Percent of the space left after margins. A value of -1 means the full space is used for
     * height and the widest child is used for width.
     */
    public float heightPercentage;
    public int leftMargin;
    public float leftMarginRequest;
    public float leftPadding;
    public String onLoadEffect;
    public PositionType positionType;
    public int rightMargin;
    public float rightMarginRequest;
    public float rightPadding;
    public int topMargin;
    public float topMarginRequest;
    public float topPadding;
    public float widthPercentage;
    /**
     * Positions and stacking order are only stored for the getters.
     */
    public int xPosition;
    public int yPosition;
    public int zIndex;
    public String backgroundDrawableName;
    public String onCallEffect = null;
    public boolean onLoadEffectExecuted = false;

    public PositionedListView(VTCommonActivity activity) {
        super(activity);
        // Every percentage and margin request starts at the -1 sentinel, so a new view takes its
        // full available height, the width of its widest child, and scaled padding margins.
        this.widthPercentage = -1.0f;
        this.heightPercentage = -1.0f;
        this.leftPadding = 0.0f;
        this.topPadding = 0.0f;
        this.rightPadding = 0.0f;
        this.bottomPadding = 0.0f;
        this.leftMargin = 0;
        this.rightMargin = 0;
        this.topMargin = 0;
        this.bottomMargin = 0;
        this.leftMarginRequest = -1.0f;
        this.rightMarginRequest = -1.0f;
        this.topMarginRequest = -1.0f;
        this.bottomMarginRequest = -1.0f;
        this.fixedWidth = -1;
        this.fixedHeight = -1;
        this.aleftPercentage = -1.0f;
        this.atopPercentage = -1.0f;
        this.aleftFixed = -1.0f;
        this.atopFixed = -1.0f;
        this.zIndex = 0;
        this.xPosition = 0;
        this.yPosition = 0;
        this.positionType = PositionType.DEFAULT;
        this.onLoadEffect = null;
        this.onCallEffect = null;
        this.onLoadEffectExecuted = false;
    }

    // An explicit margin request wins; otherwise the margin is the scaled padding.
    @Override
    public final void computeMeasuredMargins() {
        float leftRequest = this.leftMarginRequest;
        // Requests are rounded by adding 0.5 and truncating, so 12.4 gives 12 and 12.5 gives 13.
        // Only an exact -1.0 selects the scaled fallback, so -0.9 becomes (int)(-0.4) = 0.
        this.leftMargin = leftRequest == -1.0f ? SystemBarsActivity.scaleDimension(this.leftPadding) : (int) (leftRequest + 0.5f);
        float rightRequest = this.rightMarginRequest;
        this.rightMargin = rightRequest == -1.0f ? SystemBarsActivity.scaleDimension(this.rightPadding) : (int) (rightRequest + 0.5f);
        float topRequest = this.topMarginRequest;
        this.topMargin = topRequest == -1.0f ? SystemBarsActivity.scaleDimension(this.topPadding) : (int) (topRequest + 0.5f);
        float bottomRequest = this.bottomMarginRequest;
        this.bottomMargin = bottomRequest == -1.0f ? SystemBarsActivity.scaleDimension(this.bottomPadding) : (int) (bottomRequest + 0.5f);
    }

    @Override
    public float getAleftFixed() {
        return this.aleftFixed;
    }

    @Override
    public float getAleftPercentage() {
        return this.aleftPercentage;
    }

    @Override
    public float getAtopFixed() {
        return this.atopFixed;
    }

    @Override
    public float getAtopPercentage() {
        return this.atopPercentage;
    }

    @Override
    public int getFixedHeight() {
        return this.fixedHeight;
    }

    @Override
    public int getFixedWidth() {
        return this.fixedWidth;
    }

    @Override
    public float getHeightPercentage() {
        return this.heightPercentage;
    }

    /**
     * The margin getters return values from the last computeMeasuredMargins call, not the raw
     * requests.
     */
    @Override
    public int getMeasuredBottomMargin() {
        return this.bottomMargin;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return this.leftMargin;
    }

    @Override
    public int getMeasuredRightMargin() {
        return this.rightMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return this.topMargin;
    }

    @Override
    public String getOnCallEffect() {
        return this.onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return this.onLoadEffect;
    }

    @Override
    public PositionType getPositionType() {
        return this.positionType;
    }

    @Override
    public float getWidthPercentage() {
        return this.widthPercentage;
    }

    @Override
    public int getxPosition() {
        return this.xPosition;
    }

    @Override
    public int getyPosition() {
        return this.yPosition;
    }

    @Override
    public int getzIndex() {
        return this.zIndex;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return this.onLoadEffectExecuted;
    }

    /**
     * Stored only; it takes effect at the next onMeasure.
     */
    @Override
    public void setComponentBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Stored only; a null or empty name later means no bitmap background is set.
     */
    @Override
    public void setComponentBackgroundDrawable(String backgroundDrawableName) {
        this.backgroundDrawableName = backgroundDrawableName;
    }

    /**
     * Alignment is not supported; both alignment setters do nothing.
     */
    @Override
    public void setComponentInnerAlignment(String str) {
    }

    @Override
    public void setComponentVerticalAlignment(String str) {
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
    public void setOnLoadEffectExecuted(boolean executed) {
        this.onLoadEffectExecuted = executed;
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
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int split = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(32, 4, split * 4 % split == 0 ? "" : MessageStrings.concat(31, 71, ""));
        int split1 = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(126, 2, split1 * 2 % split1 == 0 ? "" : HashSP800DRBG$1.equals(125, ""));
        getLeft();
        int split2 = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(31, 3, split2 * 5 % split2 != 0 ? CryptoHelper.decryptString(8, 11, "") : "");
        getTop();
        int split3 = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(8, 1, split3 * 2 % split3 == 0 ? "" : DisplayUtils.decryptStringWithOffset(112, 50, ""));
        getWidth();
        int split4 = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(32, 4, split4 * 4 % split4 == 0 ? "" : AndroidDispatcherFactory$1.split(97, 16, ""));
        getHeight();
        // Children are stacked from the top padding at the left padding, each at its measured
        // size. For example, a top padding of 8 with heights 40 and 60 gives tops of 8 and 48 and
        // bottoms of 48 and 108.
        int childCount = getChildCount();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            int measuredWidth = childAt.getMeasuredWidth() + paddingLeft;
            int measuredHeight = childAt.getMeasuredHeight() + paddingTop;
            childAt.layout(paddingLeft, paddingTop, measuredWidth, measuredHeight);
            paddingTop += childAt.getMeasuredHeight();
        }
        // ListView's own layout then runs with the original bounds.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A gone view measures as 0 by 0 and skips margins, children and background.
        if (getVisibility() == View.GONE) {
            setMeasuredDimension(0, 0);
            return;
        }
        // The background is reset on each pass and rebuilt below from the stored color or
        // drawable.
        setBackground(null);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        MeasureSpecUtils.describeMode(widthMode);
        MeasureSpecUtils.describeMode(heightMode);
        // Margins must be current before they are subtracted on the next lines.
        computeMeasuredMargins();
        // For example, with a width size of 1000, margins of 20 and 30, and widthPercentage 50:
        // (1000 - 20 - 30) * 50 / 100 = 475, and the cast drops any fraction.
        int width = (widthSize - this.leftMargin) - this.rightMargin;
        int availableHeight = (heightSize - this.topMargin) - this.bottomMargin;
        float widthPercent = this.widthPercentage;
        if (widthPercent != -1.0f) {
            width = (int) ((width * widthPercent) / 100.0f);
        }
        float heightPercent = this.heightPercentage;
        // The same rule applies to height, so 500 available at 40 percent gives 200.
        int height = heightPercent != -1.0f ? (int) ((availableHeight * heightPercent) / 100.0f) : availableHeight;
        int childCount = getChildCount();
        int maxChildWidth = 0;
        // Each child gets the height still left, in the parent's height mode, while its width spec
        // is the parent's unchanged. For example, 200 left with children of 120 and 50 leaves 30.
        for (int index = 0; index < childCount; index++) {
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, heightMode);
            View childAt = getChildAt(index);
            measureChild(childAt, widthMeasureSpec, makeMeasureSpec);
            height -= childAt.getMeasuredHeight();
            if (childAt.getMeasuredWidth() > maxChildWidth) {
                maxChildWidth = childAt.getMeasuredWidth();
            }
        }
        // Without a width percentage, the width becomes that of the widest child rather than the
        // margin-reduced space.
        if (this.widthPercentage == -1.0f) {
            width = maxChildWidth;
        }
        setMeasuredDimension(width, height);
        // ListView's own measuring then runs with the original specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The color and the drawable are both applied when set; the drawable is set last, so it
        // replaces the color background.
        Integer color = this.backgroundColor;
        if (color != null) {
            setBackgroundColor(color.intValue());
        }
        String drawableName = this.backgroundDrawableName;
        // A null or empty drawable name leaves only the color, if there is one.
        if (drawableName == null || drawableName.equals("")) {
            return;
        }
        // The bitmap is requested at the width and height computed above, through the helper held
        // by the AppController instance.
        setBackground(new BitmapDrawable(getResources(), AppController.getInstance().getHelper().loadBitmap(this.backgroundDrawableName, width, height, null)));
    }

    @Override
    public final void setMargins(float left, float top, float right, float bottom) {
        int nextRandom = ResponseParser.nextRandom();
        ResponseParser.decode(3, 89, nextRandom * 2 % nextRandom == 0 ? "" : SignerLocation$1.copyValueOf("", 19));
        int nextRandom2 = ResponseParser.nextRandom();
        ResponseParser.decode(2, 94, nextRandom2 * 2 % nextRandom2 != 0 ? ResponseParser.decode(10, 2, "") : "");
        // Stored as pixel requests; they affect the margins only at the next
        // computeMeasuredMargins.
        this.leftMarginRequest = left;
        this.topMarginRequest = top;
        this.rightMarginRequest = right;
        this.bottomMarginRequest = bottom;
    }

    /**
     * Every change of scroll position calls startup on the ConfigurationEngine instance, after the
     * ListView update.
     */
    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        ConfigurationEngine.getInstance().startup();
    }

    @Override
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    /**
     * These values go into the padding fields, which serve as margin fallbacks when no request was
     * set; they are not applied as view padding.
     */
    @Override
    public final void setMarginPercentages(float left, float top, float right, float bottom) {
        this.leftPadding = left;
        this.topPadding = top;
        this.rightPadding = right;
        this.bottomPadding = bottom;
    }

    /**
     * Placement is only stored for the getters; measuring and layout here do not use it.
     */
    @Override
    public final void setPlacement(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, PositionType positionType) {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }
}
