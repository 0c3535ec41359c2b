/*
 * Records a cell on a modal component once layout is ready: onLayoutReady stores the row and
 * column as the modal's selection, then applies the modal's target state through
 * ActivityStateManager so the state reflects that cell.
 */
package app.ui;

import app.ui.widget.CallbackHolder;
import app.ui2.ActivityStateManager;

public final class SelectionCallback implements CallbackHolder.Callback {
    // Instance fields
    public final ModalComponent owner;
    public final int row;
    public final int column;

    public SelectionCallback(ModalComponent modalComponent, int row, int column) {
        this.owner = modalComponent;
        this.row = row;
        this.column = column;
    }

    @Override
    public final void onLayoutReady() {
        ModalComponent host = owner;
        host.selectedRow = row;
        host.selectedColumn = column;
        ActivityStateManager.applyState(host, host.state.target);
    }
}
