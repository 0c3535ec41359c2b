/*
 * Records an index as the renderer's lastScrollIndex, then smoothly scrolls its table view
 * vertically to a y offset equal to that index.
 */
package app.ui;

public final class IndexUpdater implements Runnable {
    public final DataGridRenderer owner;
    public final int index;

    public IndexUpdater(DataGridRenderer owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        DataGridRenderer renderer = this.owner;
        renderer.lastScrollIndex = index;
        renderer.tableView.smoothScrollTo(0, index);
    }
}
