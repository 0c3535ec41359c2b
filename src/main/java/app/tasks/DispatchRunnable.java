/*
 * Runs one of three small actions chosen by kind, with target cast to match. Kind 0 notifies a
 * CancellationDispatcher's listener, kind 1 schedules a fade-out on a viewfinder, and any other
 * kind asks an OverlayView to lay itself out again.
 */
package app.tasks;

import app.overlay.LabelViewHolder;
import app.overlay.VisibilityRunnable;
import app.viewfinder.FadeOutRunnable;
import app.viewfinder.ViewfinderViews;
import app.camera2.OverlayView;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Object lock = ((CancellationDispatcher) this.target).lock;
                // The listener is called while the dispatcher's lock is held, the same lock used
                // for its null check before posting.
                synchronized (lock) {
                    if (((CancellationDispatcher) this.target).listener != null) {
                        ((CancellationDispatcher) this.target).listener.onCanceled();
                    }
                }

                break;
            case 1:
                ViewfinderViews viewfinder = ((LabelViewHolder) this.target).viewfinder;
                VisibilityRunnable visibilityRunnable = new VisibilityRunnable(this);
                // A zero delay still queues the FadeOutRunnable behind messages already on the
                // handler's queue, rather than running it now.
                viewfinder.handler.postDelayed(new FadeOutRunnable(viewfinder, visibilityRunnable), 0L);
                break;
            default:
                ((OverlayView) this.target).requestLayout();
        }
    }
}
