package app.scan;

import crashlytics.CrashlyticsComponents;

import observable.Observable;
import observable.Provider;

/**
 * Told when the analytics connector Crashlytics waits for becomes available. The connector stand-in
 * offers no event subscription, so the components keep their disabled breadcrumb source and their
 * unavailable event logger, as Crashlytics does when it cannot register with analytics.
 */
public final class AnalyticsListener implements Observable.Listener {
    public final CrashlyticsComponents owner;

    public AnalyticsListener(CrashlyticsComponents owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Provider messengerProvider) {
    }
}
