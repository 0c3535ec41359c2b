// Stand-in for Firebase's optional/deferred provider: listeners subscribed before the value arrives are called
// when it is set, later ones at once.
package sources;

import java.util.ArrayList;
import java.util.List;

import observable.Observable;
import observable.Provider;

public final class ObservableSource<T> implements Observable<T> {
    private final List<Observable.Listener> waiting = new ArrayList<>();
    private Provider<T> provider;

    public void subscribe(Observable.Listener listener) {
        Provider<T> available;
        synchronized (this) {
            available = provider;
            if (available == null) {
                waiting.add(listener);
                return;
            }
        }
        listener.onResult(available);
    }

    public void set(Provider<T> value) {
        List<Observable.Listener> toCall;
        synchronized (this) {
            if (provider != null) {
                throw new IllegalStateException("provider already set");
            }
            provider = value;
            toCall = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Observable.Listener listener : toCall) {
            listener.onResult(value);
        }
    }
}
