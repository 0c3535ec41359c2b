package app.store;

/** The storage manager a scan upload channel is built with; the channel keeps it and calls nothing on it. */
public final class Store {
}
