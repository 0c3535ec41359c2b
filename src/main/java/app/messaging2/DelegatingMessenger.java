/*
 * Messenger that forwards to an instance loaded later through an observable source. The
 * constructor subscribes a ConfigLoadedCallback, which fills delegate. Until then, lookup returns
 * a shared empty context and both checks return false. record never reads delegate; each call
 * subscribes its own RecordCallback, which replays the arguments on the messenger the source
 * provides.
 */
package app.messaging2;

import android.util.Log;

import model2.Details;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;

import observable.Observable;

import sources.ObservableSource;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingMessenger implements Messenger {
    public static final EmptyResult EMPTY = new EmptyResult();
    public final Observable<Messenger> source;
    /**
     * Starts null, is set by the callback, and is read by every query method.
     */
    public final AtomicReference<Messenger> delegate = new AtomicReference<>(null);

    public DelegatingMessenger(Observable<Messenger> source) {
        this.source = source;
        ConfigLoadedCallback callback = new ConfigLoadedCallback(this);
        ((ObservableSource) source).subscribe(callback);
    }

    @Override
    public final AppContext lookup(String name) {
        Messenger inner = delegate.get();
        if (inner == null) {
            // Callers get a non-null result even before loading.
            return EMPTY;
        }
        return inner.lookup(name);
    }

    @Override
    public final void record(String name, String label, long durationMillis, Details details) {
        int n = CryptoHelper.seed();
        CryptoHelper.decode(85, 5, n * 2 % n == 0 ? "" : DisplayUtils.decryptStringWithOffset(46, 97, ""));
        MessageLogger.DEFAULT.logIfLoggable(Log.VERBOSE);
        // Each call adds a new listener carrying its own arguments, so the source receives one
        // subscription per record.
        RecordCallback callback = new RecordCallback(name, label, durationMillis, details);
        ((ObservableSource) source).subscribe(callback);
    }

    @Override
    public final boolean hasFeature(String feature) {
        Messenger inner = delegate.get();
        // False while the delegate is missing, regardless of the feature asked about.
        return inner != null && inner.hasFeature(feature);
    }

    @Override
    public final boolean isAvailable() {
        Messenger inner = delegate.get();
        return inner != null && inner.isAvailable();
    }

    /**
     * Has no members; one instance is shared as the placeholder result.
     */
    public static final class EmptyResult implements AppContext {
    }
}
