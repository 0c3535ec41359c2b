/*
 * Wraps one TableView in a FrameLayout that measures and lays itself out exactly as that child,
 * and forwards most AbsolutePanel sizing, margin, padding and background calls to it. Placement
 * values (percentage and fixed left/top, z-index, position type, x/y) and effect names stay in
 * this frame's own fields. A ComponentPresenter shares state with the frame: each size change
 * writes the pixel size and an edge rectangle into it, it is drawn over the children, and it can
 * claim touches through isInEdge and handleTouch. Touches it does not take go to a GestureDetector
 * that is created on first use, whose fling callback adjusts the presenter's role.
 */
package app.ui.widget;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class PositionedFrame extends FrameLayout implements AbsolutePanel {
    /**
     * The four placement values start at -1 and change only through setPlacement. This class only
     * stores and returns them and never applies them to its own layout.
     */
    public float aleftPercentage = -1.0f;
    public float atopPercentage = -1.0f;
    public float aleftFixed = -1.0f;
    public float atopFixed = -1.0f;
    public int zIndex = 0;
    /**
     * Set only through setxPosition and setyPosition and read back by the matching getters; layout
     * here does not use them.
     */
    public int xPosition = 0, yPosition = 0;
    public ComponentView.PositionType positionType = ComponentView.PositionType.DEFAULT;
    public String onLoadEffect = null;
    public String onCallEffect = null;
    /**
     * A flag that callers set and read through setOnLoadEffectExecuted and isOnLoadEffectExecuted;
     * nothing in this class checks it before an effect runs.
     */
    public boolean onLoadEffectExecuted = false;

    /**
     * Left null until the first touch that reaches onTouchEvent without being consumed by the
     * presenter. It is then built once and reused for every later event.
     */
    public GestureDetector gestureDetector = null;

    /**
     * The constructor reads presenter.role, so the presenter must be non-null when the frame is
     * built.
     */
    public final ComponentPresenter presenter;
    public final TableView contentView;

    public PositionedFrame(VTCommonActivity activity, ComponentPresenter presenter, TableView contentView) {
        super(activity);
        // Clears the no-draw flag that ViewGroups set by default, so this view's own draw pass is
        // not skipped.
        setWillNotDraw(false);
        this.presenter = presenter;
        // A presenter still in role 0 is moved to role 1 when the frame is built. The fling
        // handler in onTouchEvent repeats this check.
        if (presenter.role == 0) {
            presenter.setRole(1);
        } else if (presenter.role == 3) {
            presenter.setRole(3);
        }
        this.contentView = contentView;
        // The TableView is the only child, and it is the view that onMeasure and onLayout size and
        // place.
        addView(contentView);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setBackground(null);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        View.MeasureSpec.getSize(widthMeasureSpec);
        View.MeasureSpec.getSize(heightMeasureSpec);
        MeasureSpecUtils.checkMode(widthMode);
        MeasureSpecUtils.checkMode(heightMode);
        final int width, height;
        View contentView = this.contentView;
        // The child is measured with the parent's specs unchanged, and the frame takes on its
        // measured size. The frame therefore always wraps the content exactly, whatever the spec
        // modes are.
        measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
        width = contentView.getMeasuredWidth();
        height = contentView.getMeasuredHeight();
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        ComponentPresenter presenter = this.presenter;
        if (presenter != null) {
            // The presenter keeps the latest pixel size, so code that reads viewWidth/viewHeight
            // sees the values from the most recent layout pass.
            presenter.viewWidth = width; // Assign the width in pixels to the presenter
            presenter.viewHeight = height; // Assign the height in pixels to the presenter
            float left, right;
            // The edge is a full-height strip edgeWidth pixels wide against the right or left
            // side. For example, width 400 and edgeWidth 40 give (360, 0, 400, height) when
            // aligned right and (0, 0, 40, height) otherwise.
            if (presenter.alignedRight) {
                right = width - 0;
                left = right - presenter.edgeWidth;
                presenter.edgeBounds = new RectF(left, 0, right, height - 0);
            } else {
                left = 0;
                right = left + presenter.edgeWidth;
                presenter.edgeBounds = new RectF(left, 0, right, height - 0);
            }
        }
    }

    @Override
    public final void refresh() {
        contentView.refresh();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so whatever the presenter paints appears on top of the table
        // content.
        super.dispatchDraw(canvas);
        ComponentPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.draw(canvas);
        }
    }

    @Override
    public final void setMargins(float topPercentage, float rightPercentage, float bottomPercentage, float leftPercentage) {
        // Return values are discarded
        int split = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(52, 3,
                split * 2 % split != 0 ? AndroidDispatcherFactory$1.split(71, 76, "")
                : "");
        int split1 = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(105, 2,
                split1 * 3 % split1 != 0 ? HashSP800DRBG$1.equals(18, "")
                : "");
        // Only this call changes layout state. The margin percentages are handed to the content
        // view unchanged.
        contentView.setMargins(topPercentage, rightPercentage, bottomPercentage, leftPercentage);
    }

    @Override
    public final boolean containsAbsolutePositionChildren() {
        // Always false, and the matching setter ignores its argument, so this frame never reports
        // absolute-position children.
        return false;
    }

    @Override
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        // Both values are stored as given, including null; the getters return them unchanged.
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public float getAleftFixed() {
        return aleftFixed;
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
    public float getAtopPercentage() {
        return atopPercentage;
    }

    @Override
    public int getFixedHeight() {
        return contentView.getFixedHeight();
    }

    @Override
    public int getFixedWidth() {
        return contentView.getFixedWidth();
    }

    @Override
    public float getHeightPercentage() {
        return contentView.getHeightPercentage();
    }

    @Override
    public int getMeasuredBottomMargin() {
        return contentView.getMeasuredBottomMargin();
    }

    @Override
    public int getMeasuredBottomPadding() {
        return contentView.getMeasuredBottomPadding();
    }

    @Override
    public final void computeMeasuredMargins() {
        contentView.computeMeasuredMargins();
    }

    @Override
    public int getMeasuredLeftMargin() {
        return contentView.getMeasuredLeftMargin();
    }

    @Override
    public int getMeasuredLeftPadding() {
        return contentView.getMeasuredLeftPadding();
    }

    @Override
    public int getMeasuredRightMargin() {
        return contentView.getMeasuredRightMargin();
    }

    @Override
    public int getMeasuredRightPadding() {
        return contentView.getMeasuredRightPadding();
    }

    @Override
    public int getMeasuredTopMargin() {
        return contentView.getMeasuredTopMargin();
    }

    @Override
    public int getMeasuredTopPadding() {
        return contentView.getMeasuredTopPadding();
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
        return contentView.getWidthPercentage();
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
    public final void setPaddingPercentages(float topPercentage, float rightPercentage, float bottomPercentage, float leftPercentage) {
        contentView.setPaddingPercentages(topPercentage, rightPercentage, bottomPercentage, leftPercentage);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        // When the presenter reports the touch point inside its edge, the frame intercepts.
        // Children then get ACTION_CANCEL, and this frame's onTouchEvent receives the rest of the
        // gesture.
        if (this.presenter.isInEdge(x, y)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TableView contentView = this.contentView;
        // The content is always pinned at the frame's top-left corner at its measured size. The
        // changed flag and bounds passed in are not used.
        contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The presenter gets the first chance at every event, and if it consumes one, neither the
        // gesture detector nor the FrameLayout sees it.
        if (presenter != null && presenter.handleTouch(event)) {
            return true;
        }
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public final boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
                    // A fling detected on this frame moves a presenter still in role 0 to role 1,
                    // the same rule the constructor applies.
                    ComponentPresenter presenter = PositionedFrame.this.presenter;
                    if (presenter != null) {
                        if (presenter.role == 0) {
                            presenter.setRole(1);
                        } else if (presenter.role == 3) {
                            presenter.setRole(3);
                        }
                    }
                    return super.onFling(event1, event2, velocityX, velocityY);
                }
            });
        }
        // The detector is fed every event that is not consumed by the presenter so it can detect
        // flings. Its result is ignored, and the return value comes from FrameLayout's handling.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public void setContainsAbsolutePositionChildren(boolean isAbsolutePositionChildren) {
        // Do nothing, which means, it should never affirm that children are given with absolute position
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        // Only records the flag; running or skipping the load effect is left to whoever reads
        // isOnLoadEffectExecuted.
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }

    @Override
    public final void setPlacement(float aleft, float aleftFixed, float atop, float atopFixed, int zIndex, ComponentView.PositionType positionType) {
        // The position values are overwritten together, so a caller must pass all six even to
        // change one.
        this.aleftPercentage = aleft;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atop;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public void setComponentBackgroundColor(Integer backgroundColor) {
        contentView.setComponentBackgroundColor(backgroundColor);
    }

    @Override
    public void setComponentBackgroundDrawable(String imageName) {
        contentView.setComponentBackgroundDrawable(imageName);
    }

    @Override
    public void setComponentInnerAlignment(String innerAlignment) {
        contentView.setComponentInnerAlignment(innerAlignment);
    }

    @Override
    public void setComponentVerticalAlignment(String inputVerticalAlignment) {
        contentView.setComponentVerticalAlignment(inputVerticalAlignment);
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        contentView.setFixedHeight(fixedHeight);
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        contentView.setFixedWidth(fixedWidth);
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        contentView.setHeightPercentage(heightPercentage);
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        contentView.setWidthPercentage(widthPercentage);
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
    public final void setMarginPercentages(float topPercentage, float rightPercentage, float bottomPercentage, float leftPercentage) {
        contentView.setMarginPercentages(topPercentage, rightPercentage, bottomPercentage, leftPercentage);
    }
}
