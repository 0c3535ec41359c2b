/*
 * Runnable that shows a yes/no dialog with the stored message when run. Yes runs the shared logout
 * routine through ConfirmListener; no has no listener, so it only closes the dialog.
 */
package app.bridge4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public final class MessageDialogRunnable implements Runnable {
    public final Context context;

    public MessageDialogRunnable(Activity context, String message) {
        this.context = context;
        this.message = message;
    }

    public final String message;

    @Override
    public final void run() {
        new AlertDialog.Builder(this.context).setMessage(this.message).setPositiveButton(android.R.string.yes, new ConfirmListener()).setNegativeButton(android.R.string.no, null).show();
    }
}
