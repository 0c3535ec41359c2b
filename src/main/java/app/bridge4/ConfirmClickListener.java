/*
 * Dialog button handler that cancels the dialog and then asks the shared app controller to exit
 * the app.
 */
package app.bridge4;

import android.content.DialogInterface;

import app.ui2.AppController;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        AppController.getInstance().exitApp();
    }
}
