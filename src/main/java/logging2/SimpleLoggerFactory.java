/*
 * Hands out one DelegatingLogger per name, keeping them all in a map. Every logger gets the
 * factory's single event queue and the value asyncMode had when that logger was created.
 */
package logging2;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

import logevents.QueuedEvent;
import logging.ILoggerFactory;
import logging.Logger2;

public final class SimpleLoggerFactory implements ILoggerFactory {
    /**
     * Read only when a logger is created, so changing it later affects only names not yet
     * requested.
     */
    public boolean asyncMode = false;
    public final HashMap<String, DelegatingLogger> loggers = new HashMap<>();
    public final LinkedBlockingQueue<QueuedEvent> eventQueue = new LinkedBlockingQueue<>();

    @Override
    public final synchronized Logger2 getLogger(String name) {
        DelegatingLogger delegatingLogger;
        delegatingLogger = this.loggers.get(name);
        if (delegatingLogger == null) {
            delegatingLogger = new DelegatingLogger(name, this.eventQueue, this.asyncMode);
            this.loggers.put(name, delegatingLogger);
        }
        return delegatingLogger;
    }
}
