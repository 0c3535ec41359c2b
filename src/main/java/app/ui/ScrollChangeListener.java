/*
 * Loads more table rows while the user scrolls. When the bottom of the scrolled viewport reaches
 * the bottom of the renderer's table, it sets processLayout and calls scheduleRows with
 * scrollBase, the item list and the positions array that were given at construction.
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final DataGridRenderer owner;
    public final int scrollBase;
    public final int[] positions;
    public final List items;

    public ScrollChangeListener(DataGridRenderer owner, int scrollBase, int[] positions, ArrayList items) {
        this.owner = owner;
        this.scrollBase = scrollBase;
        this.positions = positions;
        this.items = items;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY,
                                      int relativeScrollX, int relativeScrollY) {
        // Use initial values from constructor:
        int direction = this.scrollBase;
        int[] dataBucket = this.positions;
        List dataSource = this.items;
        DataGridRenderer renderer = this.owner;

        // Schedule more rows once the table's end has been scrolled into view.
        if (!renderer.processLayout) {
            // Viewport height 800 at scrollY 1200 gives 2000, which triggers loading for a table
            // 2000 high.
            int scrollBottom = v.getHeight() + scrollY;
            View table = renderer.tableLayout;
            int tableHeight = table.getHeight();

            if (scrollBottom >= tableHeight) {
                // Set before scheduling, so later scroll events skip loading while it stays true.
                renderer.processLayout = true;
                int startIndex = table.getHeight();
                int batchSize = v.getHeight();
                // The second argument is table height plus viewport height, 2800 in the example
                // above.
                renderer.scheduleRows(direction, startIndex + batchSize, dataSource, dataBucket);
            }
        }
    }
}
