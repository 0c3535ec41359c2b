package app.contacts.sync;

import android.app.Activity;

import app.bridge2.ContextKey;
import app.cards.CardsCallback;

public final class ReportSession implements StringDecoder {
    public final Activity activity;
    public final CardsCallback callbacks;

    public ContextKey context;
    public String sessionId;
    // Tag of the dialog currently shown, null when none is open.
    public String pendingId;

    public ReportSession(Activity activity, CardsCallback callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }
}
