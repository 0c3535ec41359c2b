package app.tasks;

import ui.snackbar.SnackbarView;

/**
 * A step of a snackbar, posted to its handler: mode 1 hides the message (the switcher shows its
 * empty first child), any other mode shows it.
 */
public final class FramePool implements Runnable {
    public final SnackbarView view;
    public final int mode;

    public FramePool(SnackbarView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void run() {
        view.switcher.setDisplayedChild(mode == 1 ? 0 : 1);
    }
}
