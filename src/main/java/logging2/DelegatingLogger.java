/*
 * A named Logger2 that forwards every call to whichever logger resolveDelegate picks at that
 * moment. The factory creates it with a shared event queue and an async flag. Until a real
 * delegate is assigned, calls go either to NopLogger (async) or to one RecordingLogger built over
 * this logger and that queue. Equality and hashing use only the name, so loggers with the same
 * name compare equal.
 */
package logging2;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import logevents.LogEvent;
import logevents.QueuedEvent;
import logevents.RecordingLogger;
import logging.Logger2;

public final class DelegatingLogger implements Logger2 {
    /**
     * Cache for hasLogEventMethod: null means not yet checked, otherwise the result of the lookup.
     */
    public Boolean delegateAvailable;
    public RecordingLogger fallbackLogger;
    /**
     * Volatile, so a delegate assigned on another thread is seen by the next forwarding call
     * without locking.
     */
    public volatile Logger2 delegate;
    /**
     * Shared with every logger made by the same factory, and handed to the fallback
     * RecordingLogger.
     */
    public final Queue<QueuedEvent> eventQueue;
    public final boolean async;
    public final String loggerName;
    public Method logEventMethod;

    public DelegatingLogger(String loggerName, LinkedBlockingQueue<QueuedEvent> eventQueue, boolean async) {
        this.loggerName = loggerName;
        this.eventQueue = eventQueue;
        this.async = async;
    }

    /**
     * Picks the target on each call. A set delegate wins. Otherwise async mode returns the shared
     * no-op logger. Otherwise the fallback is created on first use and reused afterwards.
     */
    public final Logger2 resolveDelegate() {
        if (this.delegate != null) {
            return this.delegate;
        }
        if (this.async) {
            return NopLogger.INSTANCE;
        }
        if (this.fallbackLogger == null) {
            this.fallbackLogger = new RecordingLogger(this, this.eventQueue);
        }
        return this.fallbackLogger;
    }

    @Override
    public final String getName() {
        return this.loggerName;
    }

    @Override
    public final void debug(String str) {
        resolveDelegate().debug(str);
    }

    @Override
    public final void info(String str) {
        resolveDelegate().info(str);
    }

    @Override
    public final void info(String str, Object... objArr) {
        resolveDelegate().info(str, objArr);
    }

    @Override
    public final void error(String str, Object... objArr) {
        resolveDelegate().error(str, objArr);
    }

    /**
     * Looks up, by reflection, a public method on the delegate's class that takes one LogEvent,
     * keeps it in logEventMethod and caches the yes/no answer. Later calls return the cached
     * answer without another lookup, even if the delegate changes.
     */
    public final boolean hasLogEventMethod() {
        if (this.delegateAvailable != null) {
            return this.delegateAvailable.booleanValue();
        }
        try {
            Class<?> delegateClass = this.delegate.getClass();
            int seed = ak.b_2.i();
            // The method name comes from a helper call, and getMethod only finds public methods,
            // inherited ones included.
            this.logEventMethod = delegateClass.getMethod(ak.b_2.j(74, 3, seed * 4 % seed != 0 ? oa.c_2.i(55, 57, "") : ""), LogEvent.class);
            this.delegateAvailable = Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            this.delegateAvailable = Boolean.FALSE;
        }
        return this.delegateAvailable.booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return resolveDelegate().isEnabled();
    }

    @Override
    public final void logValue(Object value, Boolean referenceCheck) {
        resolveDelegate().logValue(value, referenceCheck);
    }

    @Override
    public final void logWithTag(String tag, String message) {
        resolveDelegate().logWithTag(tag, message);
    }

    @Override
    public final void logWithTagAndValue(String tag, String message, Object value) {
        resolveDelegate().logWithTagAndValue(tag, message, value);
    }

    @Override
    public final void close() {
        resolveDelegate().close();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.loggerName.equals(((DelegatingLogger) obj).loggerName);
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal names give equal hashes.
        return this.loggerName.hashCode();
    }
}
