/*
 * Makes a label visible again by reading a LabelViewHolder from the dispatch runnable's target and
 * showing its label when that label exists.
 */
package app.overlay;

import android.view.View;

import app.tasks.DispatchRunnable;

public final class VisibilityRunnable implements Runnable {
    public final DispatchRunnable target;

    public VisibilityRunnable(DispatchRunnable dispatchRunnable) {
        this.target = dispatchRunnable;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException if target holds anything other than a
        // LabelViewHolder.
        LabelViewHolder holder = (LabelViewHolder) this.target.target;
        if (holder.label != null) {
            holder.label.setVisibility(View.VISIBLE);
        }
    }
}
