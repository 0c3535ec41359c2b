/*
 * Holds one BridgeHandler, read from ServiceLocator.sessionStore during class initialisation, and
 * forwards logEvent calls to it. The store must be set before first use, because the handler is
 * read only once and kept in a final field.
 */
package app.bridge5;

import app.config4.ConfigException;
import app.config4.ServiceLocator;
import app.database.WatermarkRenderer;
import app.session2.CachedSession;
import app.util2.KeyHelper;

import kotlinx.coroutines.AwaitKt$1;

public final class ReporterBridge {
    public static final BridgeHandler reporter;

    /**
     * Passes every argument unchanged to renderCard. The registered handler must be a
     * WatermarkRenderer, or the cast throws ClassCastException.
     */
    public static void logEvent(CachedSession session, String level, String tag, String message, String extra, int severity, String transactionId, float amount) {
        BridgeHandler instance = reporter;
        ((WatermarkRenderer)instance).renderCard(session, level, tag, message, extra, severity, transactionId, amount);
    }

    static {
        BridgeHandler bridge = ServiceLocator.sessionStore;
        // With no registered reporter, initialisation fails with ConfigException and the class
        // stays unusable.
        if (bridge == null) {
            int seed;
            throw new ConfigException(KeyHelper.decode(2, 12, (seed = KeyHelper.nextValue()) * 4 % seed == 0 ? "DTE|#?87(}gzu-z*?; 2t\u007f|a" : AwaitKt$1.subSequence("\ud82a\ude2b", 28)));
        } else {
            reporter = bridge;
        }
    }
}
