/*
 * Adds horizontal gaps around the cards of a SnapCardsRecyclerView. The first item gets a left
 * margin and the last item a right margin, each 5% of the list width. Every other item gets a
 * right margin whose fraction of the width depends on the parent's spacingConfig level.
 */
package app.cards.carousel;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CardSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = -1;
        int itemPosition = -1;

        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        if (viewHolder != null) {
            itemPosition = viewHolder.getAbsoluteAdapterPosition();
        }
        int horizontalSideMargin = (int) (((double) parent.getWidth()) * 0.05d);
        double width = (double) parent.getWidth();
        // Level strings "1", "2", "4" and "5" map to slots 0 to 3. Any other level, "3" included,
        // leaves position at -1 and keeps the default 0.025 multiplier.
        switch (((SnapCardsRecyclerView) parent).spacingConfig.level) {
            case "1":
                position = 0;
                break;
            case "2":
                position = 1;
                break;
            case "4":
                position = 2;
                break;
            case "5":
                position = 3;
                break;
        }
        double multiplier = 0.025d;
        switch (position) {
            case 0:
                multiplier = 0.015d;
                break;
            case 1:
                multiplier = 0.02d;
                break;
            case 2:
                multiplier = 0.03d;
                break;
            case 3:
                multiplier = 0.035d;
                break;
        }
        // Example: a 1000 px wide list at level "4" gives 1000 × 0.03 = 30 px between cards, while
        // the side margins are 1000 × 0.05 = 50 px.
        int betweenMargin = (int) (width * multiplier);
        if (itemPosition == 0) {
            outRect.left = horizontalSideMargin;
        }
        ConfigurationPanelAdapter adapter = (ConfigurationPanelAdapter) parent.getAdapter();
        // Without an adapter the last position can't be known, so only the first item's left
        // margin is applied.
        if (adapter == null) {
            return;
        }
        // The last item gets the side margin. Every other item, the first included, gets the
        // between-card gap on its right.
        if (itemPosition == adapter.getItemCount() - 1) {
            outRect.right = horizontalSideMargin;
        }
        if (itemPosition != adapter.getItemCount() - 1) {
            outRect.right = betweenMargin;
        }
    }
}
