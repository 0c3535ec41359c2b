package app.dialog;

import android.content.DialogInterface;

/** Closes the dialog its button belongs to. */
public class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
