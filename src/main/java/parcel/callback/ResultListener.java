package parcel.callback;

import app.misavio.session.ScanSession;

/**
 * A recognizer that reports to the scan session's listener. Recognizers write the classifier setter
 * as onSession, setClassifierCallback or f, and the barcode-scanning-started setter as
 * setBarcodeScanningStartedCallback or d; each name hands on to the next, so any may be called.
 */
public interface ResultListener {
    default void onSession(ScanSession.SessionListener listener) {
        setClassifierCallback(listener);
    }

    default void setClassifierCallback(ScanSession.SessionListener listener) {
        f(listener);
    }

    default void f(ScanSession.SessionListener listener) {
        onSession(listener);
    }

    default void setBarcodeScanningStartedCallback(ScanSession.SessionListener listener) {
        d(listener);
    }

    default void d(ScanSession.SessionListener listener) {
        setBarcodeScanningStartedCallback(listener);
    }
}
