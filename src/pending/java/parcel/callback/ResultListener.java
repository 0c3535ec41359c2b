package parcel.callback;

import app.misavio.session.ScanSession;

public interface ResultListener {
    void setClassifierCallback(ScanSession.SessionListener listener);
}
