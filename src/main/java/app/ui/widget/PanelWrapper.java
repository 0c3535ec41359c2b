/*
 * Wraps one inner panel view in a swipe-refresh container and forwards almost all placement, size,
 * margin and style calls to it. setPanelView stores the inner panel, adds it as a child and keeps
 * it as the border target if it listens for border attributes; most other methods dereference that
 * field, so it must be called first. onMeasure measures the inner panel, sizes the wrapper from
 * the panel's fixed height or the parent spec, then applies the wrapper's own background color and
 * a cached bitmap background. Scrolling can be switched off, which stops the swipe container from
 * handling touches.
 */
package app.ui.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dorlevan.VTCommonActivity;

import app.config4.ConfigurationEngine;
import app.style.BorderAttributes;
import app.style.BorderAttributesListener;
import app.text.CryptoHelper;
import app.ui2.AppController;
import render.BackgroundModel;
import render.StyleSink;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class PanelWrapper extends SwipeRefreshLayout implements AbsolutePanel, ScrollControl, BorderAttributesListener, StyleSink, AccessibleView {

    /**
     * Bitmap loaded from drawable at the size of the measure that loaded it; reused while drawable
     * still equals lastDrawable.
     */
    public Bitmap backgroundBitmap;
    /**
     * Color set through setComponentBackgroundColor and read only in onMeasure; null means no
     * color is applied.
     */
    public Integer backgroundColor;

    /**
     * When false, both touch callbacks return false before the swipe container sees the event, so
     * no pull gesture starts and this view consumes no touches.
     */
    public boolean scrollingEnabled = true;

    /**
     * Set only by setPanelView when the panel implements BorderAttributesListener; while null,
     * setBorderAttributes does nothing.
     */
    public BorderAttributesListener borderView;

    /**
     * Background image path; null or empty means onMeasure applies no bitmap background.
     */
    public String drawable;

    /**
     * Path the cached bitmap came from, compared in onMeasure to decide whether to load again.
     */
    public String lastDrawable;

    /**
     * Null until setPanelView; every method that calls it directly, such as the position and size
     * getters, throws NullPointerException before that.
     */
    public AbsolutePanel panelView;
    /**
     * Effects are stored on the wrapper itself and not passed on, while the executed flag is read
     * and written on the inner panel.
     */
    public String onLoadEffect = null;

    public String onCallEffect = null;

    public PanelWrapper(VTCommonActivity activity) {
        super(activity);


    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A gone wrapper reports zero size and skips child measuring and all background work.
        if (getVisibility() == View.GONE) {
            this.setMeasuredDimension(0, 0);
            return;
        }
        // Clears the earlier background so what is set below reflects the current color and path;
        // with neither set, the wrapper ends with no background.
        this.setBackground(null);

        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        MeasureSpecUtils.describeMode(widthMode);
        MeasureSpecUtils.describeMode(heightMode);

        int calculatedDesiresHeight;
        calculatedDesiresHeight = heightSize;

        int finalPanelHeight;

        // The inner panel gets the parent's width spec unchanged and at most the full parent
        // height.
        measureChild((View) this.panelView, widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(calculatedDesiresHeight,
                MeasureSpec.AT_MOST));
        int childMeasuredWidth = ((View) panelView).getMeasuredWidth();
        ((View) panelView).getMeasuredHeight();

        // The fixed height comes from the inner panel, where -1 means unset and the parent's
        // height size is used instead. Example: a height spec of 800 gives 800; a fixed height of
        // 300 gives 300 whatever the spec says.
        if (this.getFixedHeight() != -1) {
            finalPanelHeight = this.getFixedHeight();
        } else {
            finalPanelHeight = heightSize;
        }

        int actualWidth = widthSize;
        // With absolutely positioned children the wrapper takes the width the inner panel measured
        // instead of the spec width.
        if (this.containsAbsolutePositionChildren()) {
            actualWidth = childMeasuredWidth;
        }

        this.setMeasuredDimension(actualWidth, finalPanelHeight);

        if (this.backgroundColor != null) {
            // With an Integer argument Java picks the setBackgroundColor(Integer) overload below
            // over View's int version, so the color goes to the inner panel when it is a StyleSink
            // and is not painted on this wrapper.
            setBackgroundColor(backgroundColor);
        }

        if (this.getDrawable() != null && !this.getDrawable().equals("")) {
            // A bitmap is loaded only when none is cached or the path changed; a change of size
            // alone reuses the old bitmap. The request uses the width and height just measured.
            if (this.backgroundBitmap == null || !this.getDrawable().equals(lastDrawable)) {
                this.setBackgroundBitmap(AppController.getInstance().getHelper().loadBitmap(this.getDrawable(),
                        actualWidth, finalPanelHeight, null));
                lastDrawable = this.getDrawable();
            }
            // A new BitmapDrawable wraps the cached bitmap on each measure, because the background
            // was cleared at the start.
            setBackground(new BitmapDrawable(this.getResources(), backgroundBitmap));
        }
    }

    /**
     * The position, size, margin and padding getters from here on return the inner panel's values,
     * so the wrapper reports the layout of what it wraps.
     */
    @Override
    public float getAleftFixed() {
        return panelView.getAleftFixed();
    }

    @Override
    public float getAleftPercentage() {
        return panelView.getAleftPercentage();
    }

    @Override
    public float getAtopFixed() {
        return panelView.getAtopFixed();
    }

    @Override
    public float getAtopPercentage() {
        return panelView.getAtopPercentage();
    }

    public Bitmap getBackgroundBitmap() {
        return backgroundBitmap;
    }

    @Override
    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public String getDrawable() {
        return drawable;
    }

    /**
     * onMeasure relies on this, so the fixed height lives on the inner panel; setFixedHeight
     * writes there as well.
     */
    @Override
    public int getFixedHeight() {
        return panelView.getFixedHeight();
    }

    @Override
    public int getFixedWidth() {
        return panelView.getFixedWidth();
    }

    @Override
    public float getHeightPercentage() {
        return panelView.getHeightPercentage();
    }

    @Override
    public int getMeasuredBottomMargin() {
        return panelView.getMeasuredBottomMargin();
    }

    @Override
    public int getMeasuredBottomPadding() {
        return panelView.getMeasuredBottomPadding();
    }

    @Override
    public int getMeasuredLeftMargin() {
        return panelView.getMeasuredLeftMargin();
    }

    @Override
    public int getMeasuredLeftPadding() {
        return panelView.getMeasuredLeftPadding();
    }

    @Override
    public int getMeasuredRightMargin() {
        return panelView.getMeasuredRightMargin();
    }

    @Override
    public int getMeasuredRightPadding() {
        return panelView.getMeasuredRightPadding();
    }

    @Override
    public int getMeasuredTopMargin() {
        return panelView.getMeasuredTopMargin();
    }

    @Override
    public int getMeasuredTopPadding() {
        return panelView.getMeasuredTopPadding();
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
        return panelView;
    }

    @Override
    public ComponentView.PositionType getPositionType() {
        return panelView.getPositionType();
    }

    @Override
    public float getWidthPercentage() {
        return panelView.getWidthPercentage();
    }

    @Override
    public int getxPosition() {
        return panelView.getxPosition();
    }

    @Override
    public int getyPosition() {
        return panelView.getyPosition();
    }

    @Override
    public int getzIndex() {
        return panelView.getzIndex();
    }

    @Override
    public final boolean containsAbsolutePositionChildren() {
        return panelView.containsAbsolutePositionChildren();
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return panelView.isOnLoadEffectExecuted();
    }

    @Override
    public final void resetPanelScroll(int yPosition) {
        // Only a ScrollPanel inner panel is scrolled; any other panel type ignores the request.
        if (this.getPanelView() instanceof ScrollPanel) {
            ((ScrollPanel) this.getPanelView()).resetPanelScroll(0);
        }
    }

    @Override
    public final void scrollPanelTo(int yPosition) {
        // Same ScrollPanel check as resetPanelScroll; other panel types ignore the call.
        if (this.getPanelView() instanceof ScrollPanel) {
            ((ScrollPanel) this.getPanelView()).scrollPanelTo(yPosition);
        }
    }

    public void setBackgroundBitmap(Bitmap backgroundBitmap) {
        this.backgroundBitmap = backgroundBitmap;
    }

    @Override
    public void setBackgroundColor(Integer backgroundColor) {
        // The style setters forward only when the inner panel accepts styles; otherwise the value
        // is dropped without error.
        if (this.panelView instanceof StyleSink) {
            ((StyleSink) this.panelView).setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public void setBackgroundImage(String backgroundImagePath) {
        if (this.panelView instanceof StyleSink) {
            ((StyleSink) this.panelView).setBackgroundImage(backgroundImagePath);
        }
    }

    /**
     * @param borderAttributes the borderAttributes to set
     */
    @Override
    public void setBorderAttributes(BorderAttributes borderAttributes) {
        // Returns quietly when the inner panel did not implement BorderAttributesListener at the
        // time setPanelView was called.
        if (borderView == null) {
            return;
        }
        borderView.setBorderAttributes(borderAttributes);
    }

    @Override
    public final void setBorder(BackgroundModel.ShapeHolder.BorderSide side, Integer color, Integer width) {
        if (this.panelView instanceof StyleSink) {
            ((StyleSink) this.panelView).setBorder(side, color, width);
        }
    }

    @Override
    public void setComponentBackgroundColor(Integer componentBackgroundColor) {
        // Only stored; onMeasure reads it, and nothing here requests a new layout.
        this.backgroundColor = componentBackgroundColor;
    }

    @Override
    public void setComponentBackgroundDrawable(String componentBackgroundDrawable) {
        this.setDrawable(componentBackgroundDrawable);
    }

    @Override
    public void setComponentInnerAlignment(String align) {
        this.panelView.setComponentInnerAlignment(align);
    }

    @Override
    public void setComponentVerticalAlignment(String align) {
        this.panelView.setComponentVerticalAlignment(align);
    }

    @Override
    public void setContainsAbsolutePositionChildren(boolean containsAbsolutePositionChildren) {
        this.panelView.setContainsAbsolutePositionChildren(containsAbsolutePositionChildren);
    }

    public void setDrawable(String drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        // Kept locally; the inner panel never receives these effect names from the wrapper.
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.panelView.setFixedHeight(fixedHeight);
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.panelView.setFixedWidth(fixedWidth);
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.panelView.setHeightPercentage(heightPercentage);
    }

    @Override
    public final void setMarginPercentages(float left, float top, float right, float bottom) {
        this.panelView.setMarginPercentages(left, top, right, bottom);
    }

    @Override
    public final void setMargins(float left, float top, float right, float bottom) {
        int h = CryptoHelper.seed();
        CryptoHelper.record(109, 2, (h * 5 % h == 0 ? "" : HashSP800DRBG$1.equals(89, "")));

        int h2 = CryptoHelper.seed();
        CryptoHelper.record(15, 4, (h2 * 2 % h2 == 0 ? "" : HashSP800DRBG$1.equals(29, "")));

        // The inner panel stores the margins and converts them when it computes its measured
        // margins.
        this.panelView.setMargins(left, top, right, bottom);
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.panelView.setOnLoadEffectExecuted(onLoadEffectExecuted);
    }

    @Override
    public void setPanelView(AbsolutePanel panelView) {
        // Each call adds the given panel as one more child without removing an earlier one; a
        // second call redirects delegation to the new panel while the old one stays in the
        // hierarchy, and borderView keeps the old listener if the new panel is not one.
        this.panelView = panelView;
        if (this.panelView instanceof BorderAttributesListener) {
            this.borderView = (BorderAttributesListener) panelView;
        }
        // The panel must also be a View, or this cast throws ClassCastException.
        this.addView((View) this.panelView);
    }

    @Override
    public final void setPaddingPercentages(float left, float top, float right, float bottom) {
        this.panelView.setPaddingPercentages(left, top, right, bottom);
    }

    @Override
    public final void setPlacement(float leftPercentage, float leftFixed, float topPercentage, float topFixed, int zIndex, ComponentView.PositionType position) {
        this.panelView.setPlacement(leftPercentage, leftFixed, topPercentage, topFixed, zIndex, position);
    }

    @Override
    public void setScrollingEnabled(boolean enabled) {
        // Read on each later touch event by the two touch callbacks.
        this.scrollingEnabled = enabled;
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.panelView.setWidthPercentage(widthPercentage);
    }

    @Override
    public void setxPosition(int x) {
        this.panelView.setxPosition(x);
    }

    @Override
    public void setyPosition(int y) {
        this.panelView.setyPosition(y);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false never intercepts, so children receive the touch stream directly.
        if (!scrollingEnabled) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        ConfigurationEngine.getInstance().startup();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Returning false here also tells the parent that this view did not consume the event.
        if (!scrollingEnabled) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public final void computeMeasuredMargins() {
        // onMeasure of the wrapper does not call this; margins are computed only when the inner
        // panel measures or when this is called.
        panelView.computeMeasuredMargins();
    }
}
