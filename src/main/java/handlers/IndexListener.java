package handlers;

import ui.snackbar.SnackbarView;

/** Shows the snackbar's view at the given index of its switcher (1: the message; 0 is the empty view). */
public final class IndexListener implements Runnable {
    public final SnackbarView snackbar;
    public final int index;

    public IndexListener(SnackbarView snackbar, int index) {
        this.snackbar = snackbar;
        this.index = index;
    }

    @Override
    public void run() {
        if (snackbar.switcher.getDisplayedChild() != index) {
            snackbar.switcher.setDisplayedChild(index);
        }
    }
}
