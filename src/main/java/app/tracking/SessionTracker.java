package app.tracking;

import app.bridge2.ServiceRegistry;
import app.bridge4.EventDispatcher;
import app.cards.CardInfo;

import app.events.EventBus;

import app.subscribers.TrackingSubscriber;

public final class SessionTracker implements CardInfo {

    public SessionTracker() {
        EventBus eventBus = ServiceRegistry.instance.authService;
        TrackingSubscriber subscriber = new TrackingSubscriber();
        ((EventDispatcher) eventBus).subscribeEvent(subscriber);
    }

    public static SessionTracker instance;

    @Override public String getTitle() {
        return "1";
    }

    @Override public String getSubtitle() {
        return null;
    }

    @Override public void reset() {
    }

}
