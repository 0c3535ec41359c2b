/*
 * Listener that holds the arguments of one record call and passes them unchanged to the messenger
 * the source delivers.
 */
package app.messaging2;

import model2.Details;

import observable.Observable;
import observable.Provider;

public final class RecordCallback implements Observable.Listener {
    public final String name;
    public final String label;
    public final long durationMillis;
    public final Details details;
    public RecordCallback(String name, String label, long durationMillis, Details details) {
        this.name = name;
        this.label = label;
        this.durationMillis = durationMillis;
        this.details = details;
    }
    @Override
    public final void onResult(Provider messengerProvider) {
        ((Messenger) messengerProvider.get()).record(name, label, durationMillis, details);
    }
}
