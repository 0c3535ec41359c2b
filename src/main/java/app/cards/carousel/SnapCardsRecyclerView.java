/*
 * Horizontal card carousel that tracks which card is current and reports changes to a listener. A
 * change is detected in two ways: the pager snap helper's target after a fling, and the first
 * completely visible item once scrolling goes idle. Both update currentPosition and call
 * dispatchPosition, which stores the position in the listener's configuration variable and runs
 * its action. While ignoreScroll is true, neither path reports anything. The snapping flag, held
 * for one second after a fling, stops the idle check from reporting the same move a second time.
 */
package app.cards.carousel;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.cards.view.BarcodeViewComponent;
import app.cards.view.CardsSource;
import app.cards.view.SpacingConfig;
import app.config4.ConfigurationEngine;
import app.session2.CachedSession;
import app.ui.DisplayUtils;
import app.ui2.AppController;

import java.util.Objects;

import kotlin.text.StringsKt;

import org.spongycastle.asn1.esf.SignerLocation$1;

public final class SnapCardsRecyclerView extends RecyclerView {
    public CardsSource cardsToShow;
    /**
     * Index last reported through dispatchPosition or set by setInitialPosition, used to avoid
     * reporting the same card twice.
     */
    public int currentPosition;
    /**
     * While true, neither the idle-scroll check nor the snap target reports a change;
     * setCardsToShow sets it back to true.
     */
    public boolean ignoreScroll = true;
    public CardsGroupListener cardsGroupListener;
    /**
     * True for one second after a fling picks a new target, so the idle callback that ends that
     * fling doesn't dispatch again.
     */
    public boolean snapping = false;
    /**
     * Item touch listener that is added to this view each time a fling selects a new card.
     */
    public final PanelTouchInterceptor scrollListener = new PanelTouchInterceptor();
    /**
     * Read by CardSpacingDecoration on every offset query, so setSpacing has to run before items
     * are laid out.
     */
    public SpacingConfig spacingConfig;

    public SnapCardsRecyclerView(Context context) {
        super(context, null);
        // The scroll and snap code cast the layout manager to LinearLayoutManager, so it has to
        // stay a horizontal LinearLayoutManager.
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    @Override
    public final void onScrollStateChanged(int state) {
        // Only a settled scroll is examined, and only when a fling hasn't just reported its own
        // target.
        if (state == RecyclerView.SCROLL_STATE_IDLE && !snapping) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
            Objects.requireNonNull(linearLayoutManager);
            int firstVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            // A value of -1 means no item is fully visible, for example when the list rests
            // between cards, and nothing is reported then.
            if (firstVisiblePosition != -1 && !ignoreScroll && firstVisiblePosition != currentPosition) {
                currentPosition = firstVisiblePosition;
                dispatchPosition(firstVisiblePosition);
            }
        }
    }

    public void setCardsToShow(CardsSource cardsToShow) {
        ignoreScroll = true;
        this.cardsToShow = cardsToShow;
        int i = SignerLocation$1.copyValueOf();
        // The pager snap helper is attached only when the source's mode equals a fixed string,
        // compared case-sensitively. The fling listener is cleared first because
        // attachToRecyclerView throws if another fling listener is already set.
        if (StringsKt.equals(SignerLocation$1.copyValueOf(i * 3 % i == 0 ? "" : DisplayUtils.decryptStringWithOffset(42, 7, ""), 1), cardsToShow.mode, false)) {
            SnapHelper snapHelper = getPagerSnapHelper();
            setOnFlingListener(null);
            snapHelper.attachToRecyclerView(this);
        }
    }

    /**
     * Records the target as current without dispatching, so the idle or snap check that follows
     * sees no change for that card.
     */
    public void setInitialPosition(int position) {
        smoothScrollToPosition(position);
        currentPosition = position;
    }

    /**
     * Removes whatever decoration sits at index 0 before appending the new one, so repeated calls
     * don't stack spacing while it is the only decoration.
     */
    public void setSpacing(SpacingConfig spacingConfig) {
        this.spacingConfig = spacingConfig;
        RecyclerView.ItemDecoration spacingDecoration = new CardSpacingDecoration();
        if (getItemDecorationCount() > 0) {
            removeItemDecorationAt(0);
        }
        addItemDecoration(spacingDecoration);
    }

    /**
     * The listener must be a BarcodeViewComponent. If it has a positionKey, the position is
     * written as a decimal string into that configuration variable for its session. If it has a
     * positionAction, that action is then run; both steps can happen, in that order.
     */
    public final void dispatchPosition(int position) {
        CardsGroupListener listener = cardsGroupListener;
        if (listener != null) {
            BarcodeViewComponent view = (BarcodeViewComponent) listener;
            if (view.positionKey != null) {
                view.positionValue = String.valueOf(position);
                ConfigurationEngine conf = ConfigurationEngine.getInstance();
                CachedSession session = view.getSession();
                conf.setVariable(view.positionKey, view.positionValue, session);
            }
            if (view.positionAction != null) {
                AppController app = AppController.getInstance();
                CachedSession session = view.getSession();
                app.runAction(view.positionAction, session);
            }
        }
    }

    private PagerSnapHelper getPagerSnapHelper() {
        return new PagerSnapHelper() {
            // Centers the snapped card unless it is the first or the last one.
            @Override
            public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view) {
                LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                boolean mustSnapToEdge = false;
                RecyclerView.ViewHolder viewHolder = SnapCardsRecyclerView.this.getChildViewHolder(view);
                int itemPosition = -1;
                if (viewHolder != null) {
                    itemPosition = viewHolder.getAbsoluteAdapterPosition();
                }
                if (!(itemPosition == 0 || itemPosition == manager.getItemCount() - 1)) {
                    mustSnapToEdge = true;
                }
                if (!mustSnapToEdge) {
                    return super.calculateDistanceToFinalSnap(layoutManager, view);
                }
                int[] results = new int[2];
                // The distance is the card's center minus the list's center. For example, a 300 px
                // card at left 400 in a 1000 px list gives 400 + 150 − 500 = 50, a 50 px scroll to
                // the right. Vertical distance is always 0.
                results[0] = (view.getLeft() + (view.getWidth() / 2)) - (SnapCardsRecyclerView.this.getWidth() / 2);
                results[1] = 0;
                return results;
            }

            @Override
            public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                // A new target is reported only when it differs from currentPosition. The target
                // is returned either way, so the snap still proceeds.
                if (currentPosition != target && !ignoreScroll) {
                    currentPosition = target;
                    SnapCardsRecyclerView.this.addOnItemTouchListener(scrollListener);
                    SnapCardsRecyclerView.this.dispatchPosition(currentPosition);
                    snapping = true;
                    // The flag is cleared through the view's message queue after 1000 ms, which
                    // covers the idle state that ends this fling.
                    SnapCardsRecyclerView.this.postDelayed(() -> snapping = false, 1000);
                }
                return target;
            }
        };
    }

    public void setCardsGroupListener(CardsGroupListener cardsGroupListener) {
        this.cardsGroupListener = cardsGroupListener;
    }
}
