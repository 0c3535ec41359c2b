package tasks;

import ui.snackbar.SnackbarView;

/** Takes the snackbar's message off the screen: its switcher goes back from the given index to the empty view. */
public final class SnackbarDismissRunnable implements Runnable {
    public final SnackbarView snackbar;
    public final int index;

    public SnackbarDismissRunnable(SnackbarView snackbar, int index) {
        this.snackbar = snackbar;
        this.index = index;
    }

    @Override
    public void run() {
        if (snackbar.switcher.getDisplayedChild() == index) {
            snackbar.switcher.setDisplayedChild(0);
        }
    }
}
