package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import app.misavio.session.ScanSession;

/** A recognizer that tells the scan session when it finds no document (the multi-side recognizer). */
public interface b_2 {
    void d(ScanSession.SessionListener listener);
}
