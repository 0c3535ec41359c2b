package app.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog of a PopupDialogComponent; whether back and outside touches close it is configured.
 */
public final class PopupDialog extends Dialog {

    public PopupDialog(Context context, boolean allowCancel) {
        super(context);
        setCancelable(allowCancel);
        setCanceledOnTouchOutside(allowCancel);
    }
}
