package app.scan;

import android.content.DialogInterface;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

/** The button of a recognizer view's library information dialog: closes it, so the view may show it again. */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final RecognizerRunnerView view;

    public DialogButtonListener(RecognizerRunnerView view) {
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        view.V.set(false);
    }
}
