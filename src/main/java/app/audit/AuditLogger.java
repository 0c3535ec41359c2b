package app.audit;

import app.session.AuditConfig;

/**
 * The engine's audit logger: one at a time, made by ConfigurationEngine.run when the store holds an
 * audit configuration, and dropped again when the session is cleared (Environment.release).
 */
public final class AuditLogger {
    public static AuditLogger instance;
    public static AuditConfig config;
}
