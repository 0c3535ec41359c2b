package app.cards.carousel;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds back touches from a carousel while it snaps to a card.
 */
public final class PanelTouchInterceptor extends RecyclerView.SimpleOnItemTouchListener {
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return rv instanceof SnapCardsRecyclerView && ((SnapCardsRecyclerView) rv).snapping;
    }
}
