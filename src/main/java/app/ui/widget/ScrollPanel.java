/*
 * Wraps one AbsolutePanel child, installed by setPanelView, in a NestedScrollView and forwards
 * placement, size, margin, padding, alignment and refresh calls to it unchanged. Locally it keeps
 * the scroll-enable flag, the load and call effect strings, and its own background colour,
 * drawable name and cached bitmap, which onMeasure applies after sizing the view from the child.
 * Touches reach NestedScrollView only while scrolling is enabled, and every scroll change calls
 * startup on the ConfigurationEngine singleton. The nested delegate presents a host as a
 * ScrollView to accessibility services and pages it one viewport per action.
 */
package app.ui.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.widget.NestedScrollView;

import app.config4.ConfigurationEngine;
import app.style.BorderAttributes;
import app.style.BorderAttributesListener;
import app.text.CryptoHelper;
import app.ui2.AppController;
import render.BackgroundModel;
import render.StyleSink;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;

public final class ScrollPanel extends androidx.core.widget.NestedScrollView implements AbsolutePanel, ScrollControl, BorderAttributesListener, StyleSink, AccessibleView {

    /**
     * Set by setPanelView only when the panel also implements BorderAttributesListener; while
     * null, setBorderAttributes does nothing.
     */
    public BorderAttributesListener borderPanel;
    /**
     * When false, both touch handlers return false without calling the superclass, so this view
     * neither intercepts nor scrolls.
     */
    public boolean scrollingEnabled = true;
    /**
     * Bitmap loaded for lastDrawableName, reused by onMeasure until the drawable name changes.
     */
    public Bitmap backgroundBitmap;
    /**
     * Set by setComponentBackgroundColor; null means onMeasure applies no colour.
     */
    public Integer backgroundColor;
    /**
     * Null or empty leaves the view with no background image, because onMeasure clears the
     * background first.
     */
    public String drawableName;
    /**
     * Name the cached bitmap was loaded for; compared with drawableName to decide whether to
     * reload.
     */
    public String lastDrawableName;
    /**
     * Every forwarding method dereferences this, so setPanelView must run before any of them or
     * they throw NullPointerException.
     */
    public AbsolutePanel panel;
    /**
     * The effect strings live here, not on the panel, while the executed flag is the panel's.
     */
    public String onLoadEffect = null;
    public String onCallEffect = null;

    /**
     * The null AttributeSet means no XML attributes apply; the child arrives later through
     * setPanelView.
     */
    public ScrollPanel(VTCommonActivity acti) {
        super(acti, null);
    }

    @Override
    public final void refresh() {
        panel.refresh();
    }

    @Override
    public final void setMargins(float top, float right, float bottom, float left) {
        // The results of these calls are not used.
        int split = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(50, 4,
                split * 5 % split == 0 ? "" : CryptoHelper.decryptString(52, 92, ""));
        int split1 = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(4, 6,
                split1 * 3 % split1 == 0 ? ""
                : AndroidDispatcherFactory$1.split(34, 120, ""));

        panel.setMargins(top, right, bottom, left);
    }

    @Override
    public final boolean isWrapContentWidth() {
        return panel.isWrapContentWidth();
    }

    @Override
    public final void setEffects(String load, String call) {
        onLoadEffect = load;
        onCallEffect = call;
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

    public Bitmap getBackgroundBitmap() {
        return backgroundBitmap;
    }

    @Override
    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Returns the locally stored name, not the panel's; onMeasure uses it to decide whether to
     * load a background bitmap.
     */
    @Override
    public String getDrawable() {
        return drawableName;
    }

    @Override
    public int getFixedHeight() {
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
    public AbsolutePanel getPanelView() {
        return panel;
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

    /**
     * Sizes the view from its child, then reapplies background colour and image, loading the image
     * at the size chosen here.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A gone view takes no space and its child is not measured.
        if (getVisibility() == View.GONE) {
            this.setMeasuredDimension(0, 0);
        } else {
            // Clears the previous background so colour and image are reapplied on every pass; with
            // neither set the view ends up with none.
            this.setBackground(null);
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int heightMeasure = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);

            this.measureChild((View) this.panel, widthMeasureSpec, heightMeasure);
            int measuredWidth = width;
            // The child's height is capped at the spec size: spec 800 with a child of 1200 gives
            // 800 and the rest scrolls, while a child of 500 gives 500.
            int measuredHeight = (((View) this.panel).getMeasuredHeight() < height)
                    ? ((View) this.panel).getMeasuredHeight() : height;
            // -1 means no fixed height; any other value wins over the cap, e.g. 300 gives 300
            // whatever the child measured.
            measuredHeight = (this.getFixedHeight() != -1) ? this.getFixedHeight() : measuredHeight;
            // Wrap-content width takes the child's measured width; otherwise the view takes the
            // spec size whatever its mode.
            measuredWidth = (this.isWrapContentWidth()) ? ((View) this.panel).getMeasuredWidth() : measuredWidth;
            this.setMeasuredDimension(measuredWidth, measuredHeight);
            if (this.backgroundColor != null) {
                // backgroundColor is an Integer, so this resolves to the Integer overload below,
                // which hands the colour to the panel when it is a StyleSink rather than painting
                // this view.
                this.setBackgroundColor(this.backgroundColor);
            }

            if (this.getDrawable() != null) {
                if (!this.getDrawable().equals("")) {
                    Bitmap bitmap;
                    // Loads only when nothing is cached or the name changed, at this pass's
                    // measured size; a later size change alone keeps the old bitmap.
                    if (this.backgroundBitmap == null || !this.getDrawable().equals(this.lastDrawableName)) {
                        bitmap = AppController.getInstance().getHelper()
                                .loadBitmap(this.getDrawable(), measuredWidth, measuredHeight, null);
                        this.setBackgroundBitmap(bitmap);
                        this.lastDrawableName = this.getDrawable();
                    }
                    this.setBackground(new BitmapDrawable(this.getResources(), this.backgroundBitmap));
                }
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is disabled the superclass is skipped, so the gesture is never taken from
        // children.
        return this.scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs on every scroll offset change, including those from resetPanelScroll and
        // scrollPanelTo, so startup may be called many times in one fling.
        ConfigurationEngine.getInstance().startup();

    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public final void resetPanelScroll(int yPosition) {
        // Jumps at once, changing only the vertical offset.
        scrollTo(getScrollX(), yPosition);
    }

    @Override
    public final void scrollPanelTo(int yPosition) {
        smoothScrollTo(getScrollX(), yPosition);
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return panel.isOnLoadEffectExecuted();
    }

    @Override
    public final void setPlacement(float abest, float abesttop, float abespercent, float oxpercent, int zIndex, ComponentView.PositionType positionType) {
        panel.setPlacement(abest, abesttop, abespercent, oxpercent, zIndex, positionType);
    }

    /**
     * Only fills the cache; the bitmap shows at the next onMeasure and is replaced there if
     * drawableName differs from lastDrawableName.
     */
    public void setBackgroundBitmap(Bitmap backitmap) {
        this.backgroundBitmap = backitmap;
    }

    /**
     * Goes to the panel when it is a StyleSink and is dropped otherwise; the colour this view
     * keeps comes from setComponentBackgroundColor.
     */
    @Override
    public void setBackgroundColor(Integer color) {
        if (panel instanceof StyleSink) {
            ((StyleSink) panel).setBackgroundColor(color);
        }
    }

    /**
     * Goes to the panel; only setComponentBackgroundDrawable and setDrawable change this view's
     * own image.
     */
    @Override
    public void setBackgroundImage(String drawable) {
        if (panel instanceof StyleSink) {
            ((StyleSink) panel).setBackgroundImage(drawable);
        }
    }

    @Override
    public void setBorderAttributes(BorderAttributes attr) {
        if (borderPanel == null) {
            return;
        }
        this.borderPanel.setBorderAttributes(attr);
    }

    @Override
    public final void setBorder(BackgroundModel.Border.BorderSide side, Integer color, Integer width) {
        if (panel instanceof StyleSink) {
            ((StyleSink) panel).setBorder(side, color, width);
        }
    }

    @Override
    public final void setPaddingPercentages(float top, float right, float bottom, float left) {
        panel.setPaddingPercentages(top, right, bottom, left);
    }

    @Override
    public void setComponentBackgroundColor(Integer color) {
        // Stored only; it takes effect at the next measure pass.
        backgroundColor = color;
    }

    @Override
    public void setComponentBackgroundDrawable(String drawable) {
        // The next measure pass reloads the bitmap if this name differs from lastDrawableName.
        setDrawable(drawable);
    }

    @Override
    public void setComponentInnerAlignment(String innerAlignment) {
        panel.setComponentInnerAlignment(innerAlignment);
    }

    @Override
    public void setComponentVerticalAlignment(String verticalAlignment) {
        panel.setComponentVerticalAlignment(verticalAlignment);
    }

    @Override
    public void setContainsAbsolutePositionChildren(boolean contains) {
        panel.setContainsAbsolutePositionChildren(contains);
    }

    public void setDrawable(String drawableName) {
        this.drawableName = drawableName;
    }

    @Override
    public void setFixedHeight(int height) {
        this.panel.setFixedHeight(height);
    }

    @Override
    public void setFixedWidth(int width) {
        this.panel.setFixedWidth(width);
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.panel.setHeightPercentage(heightPercentage);
    }

    @Override
    public void setOnLoadEffectExecuted(boolean load) {
        panel.setOnLoadEffectExecuted(load);
    }

    @Override
    public void setPanelView(AbsolutePanel panel) {
        // NestedScrollView takes one direct child, so a second call throws IllegalStateException
        // from addView; the panel must also be a View for the cast.
        this.panel = panel;
        if (panel instanceof BorderAttributesListener) {
            this.borderPanel = (BorderAttributesListener) panel;
        }
        this.addView((View) panel);
    }

    @Override
    public void setScrollingEnabled(boolean scrollEnabled) {
        this.scrollingEnabled = scrollEnabled;
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        panel.setWidthPercentage(widthPercentage);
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
    public final void setMarginPercentages(float abest, float abesttop, float abespercent, float oxpercent) {
        panel.setMarginPercentages(abest, abesttop, abespercent, oxpercent);
    }

    /**
     * Accessibility delegate for any NestedScrollView host: reports it as a ScrollView and offers
     * page-sized scrolling, with limits computed from the first child and the host's padding.
     */
    public static class ScrollAccessibilityDelegate extends AccessibilityDelegateCompat {
        /**
         * Distance the first child extends past the padded viewport, never negative and 0 with no
         * child. Example: a 1500-tall child without margins in a 1000-tall host padded 20 top and
         * bottom gives 1500 - 960 = 540.
         */
        public static int getScrollRange(NestedScrollView scroller) {
            int scrollRange = 0;
            if (scroller.getChildCount() > 0) {
                View child = scroller.getChildAt(0);
                // The cast throws ClassCastException if the child's params are not
                // FrameLayout.LayoutParams.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
                int childSize = child.getHeight() + lp.topMargin + lp.bottomMargin;
                int parentSpace = scroller.getHeight() - scroller.getPaddingTop() - scroller
                        .getPaddingBottom();
                scrollRange = Math.max(0, childSize - parentSpace);
            }
            return scrollRange;
        }

        @Override
        public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            super.onInitializeAccessibilityEvent(host, event);
            NestedScrollView scroller = (NestedScrollView) host;
            event.setClassName(ScrollView.class.getName());
            boolean scrollable = getScrollRange(scroller) > 0;
            event.setScrollable(scrollable);
            event.setScrollX(scroller.getScrollX());
            event.setScrollY(scroller.getScrollY());
            // Max X equals the current X, so no horizontal room is reported; max Y is the full
            // vertical range.
            event.setMaxScrollX(scroller.getScrollX());
            event.setMaxScrollY(getScrollRange(scroller));
        }

        @Override
        public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            NestedScrollView nsvHost = (NestedScrollView) host;
            info.setClassName(ScrollView.class.getName());
            // A disabled host, or one whose content fits, offers no scroll actions; otherwise
            // backward and up are offered below the top, forward and down above the bottom.
            if (nsvHost.isEnabled()) {
                int scrollRange = getScrollRange(nsvHost);
                if (scrollRange > 0) {
                    info.setScrollable(true);
                    if (nsvHost.getScrollY() > 0) {
                        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
                        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_UP);
                    }
                    if (nsvHost.getScrollY() < scrollRange) {
                        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
                        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_DOWN);
                    }
                }
            }
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle arguments) {
            // Actions the superclass handles win; only unhandled ones reach the paging below.
            if (super.performAccessibilityAction(host, action, arguments)) {
                return true;
            }
            NestedScrollView nsvHost = (NestedScrollView) host;
            if (!nsvHost.isEnabled()) {
                return false;
            }
            switch (action) {
                // ACTION_SCROLL_FORWARD
                case 4096:
                case android.R.id.accessibilityActionScrollDown: {
                    int viewportHeight = nsvHost.getHeight() - nsvHost.getPaddingBottom() -
                            nsvHost.getPaddingTop();
                    // Pages down one padded viewport, capped at the range. Example: scrollY 300,
                    // viewport 960, range 540 gives min(1260, 540) = 540; already at 540 the
                    // target equals scrollY and false is returned.
                    int targetScrollY = Math.min(nsvHost.getScrollY() + viewportHeight,
                            getScrollRange(nsvHost));
                    if (targetScrollY != nsvHost.getScrollY()) {
                        // Passing x 0 also resets any horizontal offset.
                        nsvHost.smoothScrollTo(0, targetScrollY);
                        return true;
                    }
                    return false;
                }
                // ACTION_SCROLL_BACKWARD
                case 8192:
                case android.R.id.accessibilityActionScrollUp: {
                    int viewportHeight = nsvHost.getHeight() - nsvHost.getPaddingBottom()
                            - nsvHost.getPaddingTop();
                    // Example: from 540 with viewport 960 the target is max(-420, 0) = 0; already
                    // at 0 nothing moves and false is returned.
                    int targetScrollY = Math.max(nsvHost.getScrollY() - viewportHeight, 0);
                    if (targetScrollY != nsvHost.getScrollY()) {
                        nsvHost.smoothScrollTo(0, targetScrollY);
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
    }
}
