package parcel.callback;

import app.misavio.session.ScanSession;

public interface ResultListener {
    void onSession(ScanSession.SessionListener listener);
}
