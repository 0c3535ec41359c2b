/*
 * Dialog button handler that runs the shared logout routine and leaves the dialog itself alone.
 */
package app.bridge4;

import android.content.DialogInterface;

public final class ConfirmListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogHelper.logout();
    }
}
