package app.misavio.session;

import android.content.DialogInterface;

/** Closes a scan dialog and resumes scanning. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final ScanSession session;

    public DialogClickListener(ScanSession session) {
        this.session = session;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        session.resumeScanning();
    }
}
