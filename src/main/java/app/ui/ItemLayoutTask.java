/*
 * Renders one page of rows per run and reschedules itself through the owner until all items are
 * rendered or layout processing is switched off. Progress is kept in the owner's renderedBatches
 * counter, which successive tasks share, so each run continues where the previous one stopped.
 */
package app.ui;

import java.util.List;

public final class ItemLayoutTask implements Runnable {
    public final int count;
    public final List items;
    public final DataGridRenderer owner;
    public final int[] offsets;
    public final int startIndex;

    public ItemLayoutTask(DataGridRenderer owner, List items, int startIndex, int[] offsets, int count) {
        this.owner = owner;
        this.items = items;
        this.startIndex = startIndex;
        this.offsets = offsets;
        this.count = count;
    }

    @Override
    public final void run() {
        if (this.owner.processLayout) {
            DataGridRenderer dataGridRenderer = this.owner;
            int start = dataGridRenderer.renderedBatches;
            // A page size below 1 counts as 1, so every pass moves forward; e.g. renderedBatches
            // 10 and pageSize 0 give end 11, which is then clamped to the list size.
            int end = Math.max(1, dataGridRenderer.pageSize) + start;
            DataGridRenderer rowRenderer = this.owner;
            int startIndex = this.startIndex;
            int[] offsets = this.offsets;
            List list = this.items;
            end = Math.min(end, list.size());
            // The counter moves forward before rendering, so the next scheduled task starts right
            // after this page.
            rowRenderer.renderedBatches = end;
            this.owner.renderRows(startIndex, offsets, list, start, end);
            this.owner.tableLayout.invalidate();
            // processLayout is read again after rendering; once it is off or no rows remain, the
            // flag is cleared and pending callbacks are cancelled.
            if (this.owner.processLayout && this.owner.renderedBatches < this.items.size()) {
                this.owner.scheduleRows(this.startIndex, this.count, this.items, this.offsets);
            } else {
                this.owner.processLayout = false;
                this.owner.cancelPendingCallbacks();
            }
        }
    }
}
