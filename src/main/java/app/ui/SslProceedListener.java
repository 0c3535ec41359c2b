package app.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/** Listener for the proceed button in SSL error dialogs (handler.proceed). */
public final class SslProceedListener implements DialogInterface.OnClickListener {

    public final SslErrorHandler handler;

    public SslProceedListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.proceed();
    }
}
