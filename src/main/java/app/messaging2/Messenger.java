package app.messaging2;

import model2.Details;

/** A native crash component: session files by name, recording of a session, and what it offers. */
public interface Messenger {
    AppContext lookup(String name);

    void record(String name, String label, long durationMillis, Details details);

    boolean hasFeature(String feature);

    boolean isAvailable();
}
