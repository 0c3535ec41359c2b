/*
 * Holds the crash-reporting file store, an event logger and a list of pending listeners. Its
 * constructor fills these with defaults and then subscribes an AnalyticsListener, built around
 * this object, to the deferred analytics source.
 */
package crashlytics;

import analytics.AnalyticsSource;

import app.database.NumberLoggerBridge;

import app.scan.AnalyticsListener;

import sources.ObservableSource;

import observable.Observable;

import java.util.ArrayList;

import logging.EventLogger;

import storage.DefaultFileStore;
import storage.FileStore;

public final class CrashlyticsComponents {
    /**
     * Volatile, so a value assigned on one thread is seen by readers on other threads without
     * locking; deferedProxy follows the same rule.
     */
    public volatile FileStore fileStore;
    public final ArrayList pendingListeners;
    public volatile EventLogger deferedProxy;

    public CrashlyticsComponents(Observable<AnalyticsSource> deferredAnalyticsEvents) {
        FileStore fileStore;
        EventLogger deferedProxy;

        fileStore = new DefaultFileStore();
        deferedProxy = new NumberLoggerBridge();

        this.fileStore = fileStore;
        this.deferedProxy = deferedProxy;

        this.pendingListeners = new ArrayList<>();

        // The listener is created only after all fields are set, so it never sees them unassigned.
        // The cast on the next line throws ClassCastException if the Observable is not an
        // ObservableSource.
        AnalyticsListener listener = new AnalyticsListener(this);

        ((ObservableSource) deferredAnalyticsEvents).subscribe(listener);
    }
}
