package app.env;

import app.audit.AuditLogger;

/** The engine's environment (ServiceLocator.environment); clearing a session releases the audit logger it ran with. */
public class Environment {

    /** Drops the given audit logger when it is the current one, so the next run makes a new one. */
    public static void release(AuditLogger logger) {
        if (logger != null && AuditLogger.instance == logger) {
            AuditLogger.instance = null;
            AuditLogger.config = null;
        }
    }
}
