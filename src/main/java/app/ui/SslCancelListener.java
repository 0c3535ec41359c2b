package app.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/** Listener for the cancel button in SSL error dialogs (handler.cancel). */
public final class SslCancelListener implements DialogInterface.OnClickListener {

    public final SslErrorHandler handler;

    public SslCancelListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.cancel();
    }
}
