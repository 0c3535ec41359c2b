/*
 * Abstract frame layout whose size and layout follow one lazily created movement view, an
 * AbsolutePositionLayout that subclasses build in createMovementView. Measuring measures that view
 * with the incoming specs and adopts its size. On the first pass that has a
 * CarouselChangeListener, it also computes edge offsets along the configured direction and records
 * the view's starting position in that listener. Margin and size queries are forwarded to the
 * movement view, padding is reported as zero, and several component setters are ignored.
 * Subclasses also supply layoutChildren, called at the end of measuring, and layoutContent, called
 * at the start of layout.
 */
package app.ui.widget;

import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import app.animation2.Transform3DAnimation;
import app.layout.LayoutHelper;
import app.text.CryptoHelper;
import app.ui.ProgressViewComponent;
import ui.layout.AbsolutePositionLayout;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import net.dorlevan.VTCommonActivity;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public abstract class PositionedFrameLayout extends FrameLayout implements AbsolutePanel {
    /**
     * Placement values stored by setPlacement and read back by the getters; the constructor starts
     * all four at -1.
     */
    public float aleftFixed;
    public float aleftPercentage;
    public float atopFixed;
    public float atopPercentage;
    /**
     * Edge offsets in pixels, filled in on the first measure that has a listener and copied into
     * that listener. Only the pair on the scrolling axis is ever nonzero.
     */
    public int offsetBottom;
    public int offsetLeft;
    public int offsetRight;
    public int offsetTop;
    public int pixelsHeight;
    public int pixelsWidth;
    /**
     * Scratch reference used by setScrollingEnabledOnParent while it climbs the parents;
     * afterwards it holds the ScrollControl that was found, or null.
     */
    public ViewParent view;
    /**
     * Percentages of the movement view's measured length: offsetPercent gives the negative leading
     * offset and offsetScale the trailing one. Both start at 0, so the offsets stay 0 unless these
     * are changed before the first measure.
     */
    public int offsetPercent = 0;
    public int offsetScale = 0;
    /**
     * Stacking order and stored x and y positions; they are returned by the getters without
     * affecting measure or layout in this class.
     */
    public int zIndex;
    public int xPosition;
    public int yPosition;
    public ComponentView.PositionType positionType;
    public String onLoadEffect;
    public String onCallEffect;
    /**
     * Starts false and is changed only through setOnLoadEffectExecuted; nothing in this class
     * resets it.
     */
    public boolean onLoadEffectExecuted;
    /**
     * Chooses the axis for the offsets in onMeasure. It defaults to HORIZONTAL, and any other
     * value takes the vertical branch.
     */
    public ProgressViewComponent.Direction direction;
    /**
     * Created on first use by getMovementView; read it through that method so that it exists.
     */
    public AbsolutePositionLayout movementView = null;
    /**
     * Listener that wraps the movement view, created right after it; while it is null, onMeasure
     * skips the one-time offset setup.
     */
    public CarouselChangeListener creatorHelper = null;

    /**
     * Passes the current movementView, so it must run after createMovementView has assigned it, as
     * getMovementView does.
     */
    public void createCreatorHelper() {
        this.creatorHelper = new CarouselChangeListener(this.movementView);
    }

    /**
     * Must assign movementView: getMovementView returns the field as is, and every caller
     * dereferences the result.
     */
    public abstract void createMovementView();

    /**
     * Receives EXACTLY specs equal to the movement view's measured size, at the end of every
     * onMeasure.
     */
    public abstract void layoutChildren(int widthMeasureSpec, int heightMeasureSpec);

    /**
     * Runs first in onLayout, before the movement view is placed.
     */
    public abstract void layoutContent();

    /**
     * Guards the one-time capture of offsets and start position in onMeasure; it becomes true only
     * when a listener existed at that point.
     */
    public boolean movementInitialized = false;

    /**
     * Always false; setContainsAbsolutePositionChildren does nothing, so this value cannot change.
     */
    @Override
    public final boolean containsAbsolutePositionChildren() {
        return false;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return this.onLoadEffectExecuted;
    }

    /**
     * The bounds passed in are ignored. After the subclass content is laid out, the movement view
     * is placed at the origin at its measured size; for example, a measured size of 300 by 200
     * gives layout(0, 0, 300, 200).
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutContent();
        getMovementView().layout(0, 0, getMovementView().getMeasuredWidth(), getMovementView().getMeasuredHeight());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int concat = MessageStrings.concat();
        MessageStrings.concat(89, 4, concat * 2 % concat == 0 ? "" : HashSP800DRBG$1.equals(90, ""));
        int concat1 = MessageStrings.concat();
        MessageStrings.concat(13, 1, concat1 * 5 % concat1 == 0 ? "" : SignerLocation$1.copyValueOf("", 105));
        // The background is cleared on every measure pass, and nothing in this class sets it
        // again.
        setBackground(null);
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int mode2 = View.MeasureSpec.getMode(heightMeasureSpec);
        View.MeasureSpec.getSize(widthMeasureSpec);
        View.MeasureSpec.getSize(heightMeasureSpec);
        MeasureSpecUtils.describeMode(mode);
        MeasureSpecUtils.describeMode(mode2);
        // The movement view gets the parent's specs unchanged, and its measured size becomes this
        // layout's own size at the end.
        measureChild(getMovementView(), widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = getMovementView().getMeasuredHeight();
        int measuredWidth = getMovementView().getMeasuredWidth();
        if (!this.movementInitialized) {
            CarouselChangeListener carouselChangeListener = this.creatorHelper;
            if (carouselChangeListener != null) {
                // Offsets are a percentage of the movement view along the scrolling axis
                if (this.direction == ProgressViewComponent.Direction.HORIZONTAL) {
                    // For example, with width 400, offsetPercent 25 and offsetScale 50: offsetLeft
                    // = -400*25/100 = -100 and offsetRight = 50*400/100 = 200. Integer division
                    // truncates toward zero, so -399*1/100 gives -3.
                    this.offsetLeft = ((-measuredWidth) * this.offsetPercent) / 100;
                    this.offsetRight = (this.offsetScale * measuredWidth) / 100;
                    this.offsetTop = 0;
                    this.offsetBottom = 0;
                } else {
                    this.offsetLeft = 0;
                    this.offsetRight = 0;
                    // Vertical counterpart: height 600 with offsetPercent 10 gives offsetTop =
                    // -60.
                    this.offsetTop = ((-measuredHeight) * this.offsetPercent) / 100;
                    this.offsetBottom = (this.offsetScale * measuredHeight) / 100;
                }
                // The listener gets the same four values, so both sides work from identical
                // offsets.
                carouselChangeListener.offsetLeft = this.offsetLeft;
                carouselChangeListener.offsetRight = this.offsetRight;
                carouselChangeListener.offsetTop = this.offsetTop;
                carouselChangeListener.offsetBottom = this.offsetBottom;
                // With the proxy flag set, x is the proxy's stored translationX plus the wrapped
                // view's left edge, or 0 once the weak reference is cleared. Otherwise the
                // platform getX, which is left plus translation, is used.
                boolean needsProxy = Transform3DAnimation.needsProxy;
                View targetView = carouselChangeListener.view;
                float x;
                if (needsProxy) {
                    Transform3DAnimation proxy = Transform3DAnimation.wrap(targetView);
                    View wrappedView = proxy.viewRef.get();
                    if (wrappedView == null) {
                        x = 0.0f;
                    } else {
                        float viewLeft = wrappedView.getLeft();
                        x = proxy.translationX + viewLeft;
                    }
                } else {
                    x = targetView.getX();
                }
                carouselChangeListener.initialX = x;
                // y comes from LayoutHelper.getY; together with x, it is the start point recorded
                // in the listener.
                carouselChangeListener.initialY = LayoutHelper.getY(targetView);
                this.movementInitialized = true;
            }
        }
        // This layout's size is exactly the movement view's size, whatever the specs or offsets
        // were.
        setMeasuredDimension(measuredWidth, measuredHeight);
        layoutChildren(View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY));
        // Moves the movement view to the end of the child list so it is drawn last, above its
        // siblings.
        bringChildToFront(getMovementView());
    }

    /**
     * Margins live on the movement view: this method and the margin setters and getters forward
     * there, creating the view if needed.
     */
    @Override
    public final void computeMeasuredMargins() {
        getMovementView().computeMeasuredMargins();
    }

    @Override
    public final void setMargins(float left, float top, float right, float bottom) {
        getMovementView().setMargins(left, top, right, bottom);
    }

    @Override
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    /**
     * Ignored, which matches the padding getters, since they all return 0.
     */
    @Override
    public final void setPaddingPercentages(float left, float top, float right, float bottom) {
    }

    @Override
    public final void setMarginPercentages(float left, float top, float right, float bottom) {
        getMovementView().setMarginPercentages(left, top, right, bottom);
    }

    /**
     * Only stores the placement; nothing in this class reads it except the getters.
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
     * Climbs from this view through getParent and toggles only the nearest ScrollControl ancestor.
     * When the chain ends in null, as it does for a detached view, nothing is toggled.
     */
    public final void setScrollingEnabledOnParent(boolean enabled) {
        boolean isScrollControl;
        this.view = this;
        do {
            ViewParent parent = this.view.getParent();
            this.view = parent;
            isScrollControl = parent instanceof ScrollControl;
        } while (!isScrollControl && this.view != null);
        if (isScrollControl) {
            ((ScrollControl) this.view).setScrollingEnabled(enabled);
        }
    }

    public PositionedFrameLayout(VTCommonActivity activity) {
        super(activity);
        this.aleftPercentage = -1.0f;
        this.atopPercentage = -1.0f;
        this.aleftFixed = -1.0f;
        this.atopFixed = -1.0f;
        this.zIndex = 0;
        this.xPosition = 0;
        this.yPosition = 0;
        this.positionType = ComponentView.PositionType.DEFAULT;
        this.onLoadEffect = null;
        this.onCallEffect = null;
        this.onLoadEffectExecuted = false;
        // Offsets are computed along the horizontal axis unless direction is changed.
        this.direction = ProgressViewComponent.Direction.HORIZONTAL;
        int concat = MessageStrings.concat();
        MessageStrings.concat(16, 4, concat * 3 % concat != 0 ? CVCertificate$1.getChars(16, "") : "");
        int concat1 = MessageStrings.concat();
        MessageStrings.concat(89, 3, concat1 * 4 % concat1 != 0 ? CryptoHelper.decryptString(92, 6, "") : "");
        // ViewGroups skip onDraw by default; this turns that off.
        setWillNotDraw(false);
        // Makes drawing consult getChildDrawingOrder for each child index.
        setChildrenDrawingOrderEnabled(true);
    }

    /**
     * Creates the movement view and its listener together on the first call, so any getter or
     * margin call can trigger creation; later calls return the same instance.
     */
    public AbsolutePositionLayout getMovementView() {
        if (this.movementView == null) {
            createMovementView();
            createCreatorHelper();
        }
        return this.movementView;
    }

    public int getPixelsHeight() {
        return this.pixelsHeight;
    }

    public int getPixelsWidth() {
        return this.pixelsWidth;
    }

    public void setPixelsHeight(int pixelsHeight) {
        this.pixelsHeight = pixelsHeight;
    }

    public void setPixelsWidth(int pixelsWidth) {
        this.pixelsWidth = pixelsWidth;
    }

    @Override
    public void setContainsAbsolutePositionChildren(boolean contains) {
    }

    /**
     * Background and alignment setters do nothing here; measuring clears the background anyway.
     */
    @Override
    public void setComponentBackgroundColor(Integer num) {
    }

    @Override
    public void setComponentBackgroundDrawable(String str) {
    }

    @Override
    public void setComponentInnerAlignment(String str) {
    }

    @Override
    public void setComponentVerticalAlignment(String str) {
    }

    /**
     * The size setters are ignored, while getFixedHeight, getFixedWidth and the percentage getters
     * read the movement view, so sizes must be set on that view.
     */
    @Override
    public void setFixedHeight(int fixedHeight) {
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
    }

    @Override
    public void setOnLoadEffectExecuted(boolean executed) {
        this.onLoadEffectExecuted = executed;
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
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
        return getMovementView().getFixedHeight();
    }

    @Override
    public int getFixedWidth() {
        return getMovementView().getFixedWidth();
    }

    @Override
    public float getHeightPercentage() {
        return getMovementView().getHeightPercentage();
    }

    @Override
    public int getMeasuredBottomMargin() {
        return getMovementView().getMeasuredBottomMargin();
    }

    /**
     * Padding is always reported as 0, since setPaddingPercentages stores nothing.
     */
    @Override
    public int getMeasuredBottomPadding() {
        return 0;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return getMovementView().getMeasuredLeftMargin();
    }

    @Override
    public int getMeasuredLeftPadding() {
        return 0;
    }

    @Override
    public int getMeasuredRightMargin() {
        return getMovementView().getMeasuredRightMargin();
    }

    @Override
    public int getMeasuredRightPadding() {
        return 0;
    }

    @Override
    public int getMeasuredTopMargin() {
        return getMovementView().getMeasuredTopMargin();
    }

    @Override
    public int getMeasuredTopPadding() {
        return 0;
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
    public ComponentView.PositionType getPositionType() {
        return this.positionType;
    }

    @Override
    public float getWidthPercentage() {
        return getMovementView().getWidthPercentage();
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
}
