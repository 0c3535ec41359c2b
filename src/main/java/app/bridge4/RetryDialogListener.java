/*
 * Handles the only button of the dialog from LoadingScreen.onComplete: it closes the dialog, then
 * asks AppController to retry.
 */
package app.bridge4;

import android.content.DialogInterface;

import app.ui2.AppController;

public final class RetryDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        AppController.getInstance().retry();
    }
}
