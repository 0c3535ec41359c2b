/*
 * Swipe container that lays a movement view over one or two background views and switches the
 * child drawing order as the user swipes left or right. createMovementView assigns children by
 * index, layoutChildren and layoutContent measure the backgrounds and place them at the top-left
 * corner, and createCreatorHelper attaches a CarouselChangeListener to the movement view. That
 * listener's callbacks set the draw order, turn parent scrolling off inside an offset window and
 * on again when a swipe ends, and send each side's effect message to AppController once per swipe.
 */
package app.ui.widget;

import android.graphics.Color;

import app.bridge2.NamedEntity;
import app.bridge4.Navigator;
import app.session2.CachedSession;
import app.ui.DisplayUtils;
import app.ui2.AppController;
import ui.layout.AbsolutePositionLayout;

import kotlinx.coroutines.AwaitKt$1;

import net.dorlevan.VTCommonActivity;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * View wrapper for swipe view.
 */
public final class SwipeBackgroundLayout extends PositionedFrameLayout {

    // Once measured the children are left background, right background, movement view; the movement view is drawn last
    public static final int[][] drawOrderTable = new int[][] {{0, 1, 2}, {1, 0, 2}};

    /**
     * Entity whose enabled and ready state decide which cached session the effect messages are
     * sent with.
     */
    public final NamedEntity source;
    /**
     * Effect names sent through AppController on a left or right swipe; both start null.
     */
    public String leftEffect = null;
    public String rightEffect = null;
    /**
     * Row index into drawOrderTable: 0 on left swipes, 1 on right swipes, and it must stay 0 or 1.
     */
    public int drawOrder;
    public AbsolutePositionLayout backgroundViewLeft = null;
    public AbsolutePositionLayout backgroundViewRight = null;

    public SwipeBackgroundLayout(VTCommonActivity context, NamedEntity source) {
        super(context);
        this.source = source;
        // The results of these helper calls are not kept.
        int seed = AwaitKt$1.subSequence();
        AwaitKt$1.subSequence(seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.equals(25, ""), 3);
        int seed2 = AwaitKt$1.subSequence();
        AwaitKt$1.subSequence(seed2 * 4 % seed2 != 0 ? DVCSConstructionException$1.regionMatches("", 10, 54) : "", 3);
        // Clears the will-not-draw flag so the layout's own drawing runs, and enables custom child
        // order so getChildDrawingOrder is consulted.
        setWillNotDraw(false);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    public final void createCreatorHelper() {
        // Built once; later calls keep the existing listener.
        if (creatorHelper == null) {
            NamedEntity invoked = source;
            CachedSession cachedSession = null;
            // A session is looked up only for a disabled source; a ready one is replaced by
            // Navigator.current first, and an enabled or null source leaves the session null.
            if (invoked != null && !invoked.isEnabled()) {
                if (invoked.isReady()) {
                    invoked = Navigator.current;
                }
                cachedSession = CachedSession.findCached(invoked != null ? invoked.getName() : null);
            }
            final CachedSession session = cachedSession;
            creatorHelper = new CarouselChangeListener(movementView, new SwipeCallback() {
                @Override
                public final void onSwipeLeft(float offset) {
                    setDrawOrder(0);
                    // Parent scrolling is turned off only strictly inside the window; with an
                    // offsetLeft of -200 that is offsets between -190 and -10.
                    if (offset > offsetLeft + 10 && offset < -10f) {
                        setScrollingEnabledOnParent(false);
                    }
                    // The flag makes the left effect fire once per swipe; onLeftSwipeEnded arms it
                    // again.
                    if (leftEffectPending) {
                        AppController.getInstance().sendMessage(leftEffect, session);
                        leftEffectPending = false;
                    }
                }

                @Override
                public final void onRightSwipeEnded() {
                    setScrollingEnabledOnParent(true);
                    rightEffectPending = true;
                }

                @Override
                public final void onSwipeRight(float offset) {
                    setDrawOrder(1);
                    // Mirrors the left window: with an offsetRight of 200, offsets between 10 and
                    // 190 block parent scrolling.
                    if (offset > 10f && offset < offsetRight - 10) {
                        setScrollingEnabledOnParent(false);
                    }
                    if (rightEffectPending) {
                        AppController.getInstance().sendMessage(rightEffect, session);
                        rightEffectPending = false;
                    }
                }

                @Override
                public final void onLeftSwipeEnded() {
                    setScrollingEnabledOnParent(true);
                    leftEffectPending = true;
                }
            });
        }
    }

    /**
     * Start true so the first swipe in each direction sends its effect.
     */
    public boolean leftEffectPending = true;
    public boolean rightEffectPending = true;

    @Override
    public final int getChildDrawingOrder(int childCount, int index) {
        // Assumes at most three children; with drawOrder 1 the first two indices swap.
        return drawOrderTable[drawOrder][index];
    }

    @Override
    public final void createMovementView() {

        // Three or more children: 0 is the left background, 1 the movement view and 2 the right
        // background; extra children are ignored.
        if (getChildCount() >= 3) {
            backgroundViewLeft = (AbsolutePositionLayout) getChildAt(0);
            movementView = (AbsolutePositionLayout) getChildAt(1);
            // Cleared to transparent so it paints no background color of its own.
            movementView.setBackgroundColor(Color.TRANSPARENT);
            backgroundViewRight = (AbsolutePositionLayout) getChildAt(2);
        } else if (getChildCount() >= 2) {
            movementView = (AbsolutePositionLayout) getChildAt(0);
            movementView.setBackgroundColor(Color.TRANSPARENT);
            backgroundViewRight = (AbsolutePositionLayout) getChildAt(1);
        }
    }

    private AbsolutePositionLayout getBackgroundViewLeft() {
        // Lazily assigns children; with only two children this stays null and createMovementView
        // runs again on each call.
        if (backgroundViewLeft == null) {
            createMovementView();
        }
        return backgroundViewLeft;
    }

    private AbsolutePositionLayout getBackgroundViewRight() {
        if (backgroundViewRight == null) {
            createMovementView();
        }
        return backgroundViewRight;
    }

    public void setDrawOrder(int drawOrder) {
        this.drawOrder = drawOrder;
        invalidate();
    }

    @Override
    public final void layoutChildren(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the backgrounds are measured here, with the same specs the layout received.
        if (getBackgroundViewLeft() != null) {
            measureChild(getBackgroundViewLeft(), widthMeasureSpec, heightMeasureSpec);
        }
        if (getBackgroundViewRight() != null) {
            measureChild(getBackgroundViewRight(), widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public final void layoutContent() {
        if (getBackgroundViewLeft() != null) {
            // Both backgrounds are placed at the top-left at their measured size, so they overlap
            // each other.
            getBackgroundViewLeft().layout(0, 0, getBackgroundViewLeft().getMeasuredWidth(), getBackgroundViewLeft().getMeasuredHeight());
        }
        if (getBackgroundViewRight() != null) {
            getBackgroundViewRight().layout(0, 0, getBackgroundViewRight().getMeasuredWidth(), getBackgroundViewRight().getMeasuredHeight());
        }
    }
}
