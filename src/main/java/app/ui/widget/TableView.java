/*
 * Wraps one AbsolutePanel child, installed by setTableView, in a NestedScrollView and forwards
 * placement, size, margin, padding, alignment, background and refresh calls to it unchanged.
 * Locally it keeps only the scroll-enable flag, the load and call effect strings and the
 * on-load-executed flag. onMeasure takes the child's width and the child's height capped by the
 * spec, less the panel's measured bottom padding. Touches reach NestedScrollView only while
 * scrolling is enabled, and every scroll change calls startup on the ConfigurationEngine
 * singleton.
 */
package app.ui.widget;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.config4.ConfigurationEngine;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class TableView extends NestedScrollView implements AbsolutePanel, ScrollControl {

    /**
     * Kept here and never forwarded, unlike ScrollPanel, which reads this flag from its panel.
     */
    public boolean executed = false;
    /**
     * Every forwarding method dereferences this, so setTableView must run before any of them or
     * they throw NullPointerException.
     */
    public AbsolutePanel panel;
    /**
     * When false, both touch handlers return false without calling the superclass, so this view
     * neither intercepts nor scrolls.
     */
    public boolean scrollingEnabled = true;
    public String onLoadEffect = null;
    public String onCallEffect = null;

    /**
     * The null AttributeSet means no XML attributes apply; the child arrives later through
     * setTableView.
     */
    public TableView(VTCommonActivity activity) {
        super(activity, null);

    }

    public void setTableView(AbsolutePanel panel) {
        // NestedScrollView takes one direct child, so a second call throws IllegalStateException
        // from addView; the panel must also be a View for the cast.
        this.panel = panel;
        this.addView((View) panel);
    }

    public AbsolutePanel gettableView() {
        return panel;
    }

    @Override
    public final void setMargins(float left, float top, float right, float bottom) {
        // The results of these calls are not used.
        int split = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(87, 4,
                split * 3 % split != 0 ? HashSP800DRBG$1.equals(91, "")
                : "");
        int split1 = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(81, 5,
                split1 * 5 % split1 != 0 ? CVCertificate$1.getChars(64, "")
                : "");

        panel.setMargins(left, top, right, bottom);
    }

    @Override
    public final boolean isWrapContentWidth() {
        return panel.isWrapContentWidth();
    }

    @Override
    public float getAleftFixed() {
        return panel.getAleftFixed();
    }

    @Override
    public float getAleftPercentage() {
        return panel.getAleftPercentage();
    }

    @Override
    public float getAtopFixed() {
        return panel.getAtopFixed();
    }

    @Override
    public float getAtopPercentage() {
        return panel.getAtopPercentage();
    }

    @Override
    public int getFixedHeight() {
        // This class's onMeasure never reads the fixed height, unlike ScrollPanel's.
        return panel.getFixedHeight();
    }

    @Override
    public int getFixedWidth() {
        return panel.getFixedWidth();
    }

    @Override
    public float getHeightPercentage() {
        return panel.getHeightPercentage();
    }

    @Override
    public int getMeasuredBottomMargin() {
        return panel.getMeasuredBottomMargin();
    }

    @Override
    public int getMeasuredBottomPadding() {
        // onMeasure also subtracts this from the measured height.
        return panel.getMeasuredBottomPadding();
    }

    @Override
    public final void computeMeasuredMargins() {
        panel.computeMeasuredMargins();
    }

    @Override
    public final boolean containsAbsolutePositionChildren() {
        return panel.containsAbsolutePositionChildren();
    }

    @Override
    public int getMeasuredLeftMargin() {
        return panel.getMeasuredLeftMargin();
    }

    @Override
    public int getMeasuredLeftPadding() {
        return panel.getMeasuredLeftPadding();
    }

    @Override
    public int getMeasuredRightMargin() {
        return panel.getMeasuredRightMargin();
    }

    @Override
    public int getMeasuredRightPadding() {
        return panel.getMeasuredRightPadding();
    }

    @Override
    public int getMeasuredTopMargin() {
        return panel.getMeasuredTopMargin();
    }

    @Override
    public int getMeasuredTopPadding() {
        return panel.getMeasuredTopPadding();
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
        return panel.getPositionType();
    }

    @Override
    public float getWidthPercentage() {
        return panel.getWidthPercentage();
    }

    @Override
    public int getxPosition() {
        return panel.getxPosition();
    }

    @Override
    public int getyPosition() {
        return panel.getyPosition();
    }

    @Override
    public int getzIndex() {
        return panel.getzIndex();
    }

    @Override
    public final void setEffects(String load, String call) {
        onLoadEffect = load;
        onCallEffect = call;
    }

    @Override
    public final void setPaddingPercentages(float left, float top, float right, float bottom) {
        panel.setPaddingPercentages(left, top, right, bottom);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is disabled the superclass is skipped, so children keep the gesture.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.getVisibility() == View.GONE) {
            this.setMeasuredDimension(0, 0);
        } else {
            // This class never sets a background back, since its background calls go to the panel.
            this.setBackground(null);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            MeasureSpecUtils.describeMode(widthMode);
            MeasureSpecUtils.describeMode(heightMode);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);
            this.measureChild((View) this.panel, widthMeasureSpec, childHeightSpec);
            int scrollHeight = ((View) this.panel).getMeasuredHeight();
            // Caps the child's height at the spec size: spec 800 with a child of 1200 gives 800,
            // with a child of 500 gives 500.
            int height = (heightSize <= scrollHeight) ? heightSize : scrollHeight;
            // A spec size of 0 is treated as no limit, so the full child height is used, e.g.
            // 1200.
            height = (heightSize == 0) ? scrollHeight : height;
            int measuredBottomPadding = this.getMeasuredBottomPadding();
            // Width always follows the child, ignoring the spec; bottom padding comes off the
            // height, so 800 with padding 16 becomes 784.
            this.setMeasuredDimension(((View) this.panel).getMeasuredWidth(), height - measuredBottomPadding);
        }
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs on every scroll offset change, so startup may be called many times in one fling.
        ConfigurationEngine.getInstance().startup();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        // Returns the local flag; the panel's own executed flag is never consulted.
        return executed;
    }

    @Override
    public final void setPlacement(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, ComponentView.PositionType positionType) {
        panel.setPlacement(aleftPercentage, aleftFixed, atopPercentage, atopFixed, zIndex, positionType);
    }

    @Override
    public void setComponentBackgroundColor(Integer bgColor) {
        // Background colour and drawable go straight to the panel; nothing is stored here.
        panel.setComponentBackgroundColor(bgColor);
    }

    @Override
    public void setComponentBackgroundDrawable(String drawableName) {
        panel.setComponentBackgroundDrawable(drawableName);
    }

    @Override
    public void setComponentInnerAlignment(String alignment) {
        panel.setComponentInnerAlignment(alignment);
    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {
        panel.setComponentVerticalAlignment(alignment);
    }

    @Override
    public void setContainsAbsolutePositionChildren(boolean contains) {
        panel.setContainsAbsolutePositionChildren(contains);
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.panel.setFixedHeight(fixedHeight);
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        panel.setFixedWidth(fixedWidth);
    }

    @Override
    public void setHeightPercentage(float percentage) {
        panel.setHeightPercentage(percentage);
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        executed = onLoadEffectExecuted;
    }

    @Override
    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    @Override
    public void setWidthPercentage(float percentage) {
        panel.setWidthPercentage(percentage);
    }

    @Override
    public void setxPosition(int xPosition) {
        panel.setxPosition(xPosition);
    }

    @Override
    public void setyPosition(int yPosition) {
        panel.setyPosition(yPosition);
    }

    @Override
    public final void setMarginPercentages(float left, float top, float right, float bottom) {
        panel.setMarginPercentages(left, top, right, bottom);
    }

    @Override
    public final void refresh() {
        panel.refresh();
    }

}
