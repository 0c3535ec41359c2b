/*
 * Declares a single Event callback, implemented here by PlainStore and SimpleStore.
 */
package app.session6;

import events.Event;

public interface EventHandler {
    void handleEvent(Event event);
}
