/*
 * Each run posts a new FramePool, built from the owning SnackbarView and 1, onto that view's
 * main-looper handler.
 */
package ui.snackbar;

import app.tasks.FramePool;

public final class SnackbarShowRunnable implements Runnable {
    public final SnackbarView owner;

    @Override
    public final void run() {
        SnackbarView view = owner;
        view.handler.post(new FramePool(view, 1));
    }

    public SnackbarShowRunnable(SnackbarView snackbarView) {
        owner = snackbarView;
    }
}
