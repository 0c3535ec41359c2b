package app.session;

/** The audit settings a store hands the engine's AuditLogger (CoreManager.auditConfig); none while the store holds none. */
public final class AuditConfig {
}
