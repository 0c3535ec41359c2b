/*
 * Builds the loading spinner on the UI thread on behalf of ShowProgressTask. It creates a
 * ProgressDialog for AppController's current activity, with a theme resolved by
 * AppController.getResourceId, and stores it in the renderer's progressDialog field. The dialog is
 * made non-cancelable with spinner style and is shown only if the renderer has not finished
 * loading.
 */
package app.bridge4;

import android.app.Activity;
import android.app.ProgressDialog;

import app.ui.DisplayUtils;
import app.ui2.AppController;
import app.util2.ResponseParser;

import org.spongycastle.asn1.eac.CVCertificate$1;

public final class ProgressDialogRunnable implements Runnable {
    public final ShowProgressTask task;

    public final void run() {
        ShowProgressTask task = this.task;

        AppController appController = AppController.getInstance();
        Activity activity = appController.getActivity();

        AppController appController2 = AppController.getInstance();

        int random = ResponseParser.nextRandom();
        // The name and type decoded here are the two arguments getResourceId uses to look up the
        // dialog theme.
        String styleName = ResponseParser.decode(4, 114,
                random * 4 % random != 0 ? DisplayUtils.decode(124, 62, "") : "");

        int random2 = ResponseParser.nextRandom();
        String styleType = ResponseParser.decode(1, 40,
                random2 * 5 % random2 == 0 ? "" : CVCertificate$1.getChars(30, ""));

        // The dialog is stored on the renderer so that DialogLayoutListener can dismiss and clear
        // it once layout completes.
        task.screen.progressDialog = new ProgressDialog(activity, appController2.getResourceId(styleName, styleType).intValue());

        ScreenRenderer screen = task.screen;
        screen.progressDialog.setCancelable(false);
        screen.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // loading is checked again because DialogLayoutListener may set it after ShowProgressTask
        // posted this runnable; in that case the dialog is built but never shown.
        if (!screen.loading) {
            screen.progressDialog.show();
        }
    }

    public ProgressDialogRunnable(ShowProgressTask task) {
        this.task = task;
    }
}
