package app.listeners;

import app.model.Entry;
import app.tables.TableBase;

/** A session's table that keeps each register it is told of (CachedSession's listeners). */
public class MessageListener extends TableBase {

    public MessageListener(int capacity) {
        super(capacity);
    }

    public void onMessage(Entry event) {
        put(event);
    }
}
