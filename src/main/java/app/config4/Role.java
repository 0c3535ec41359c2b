package app.config4;

/**
 * Thrown by ConfigurationEngine when a stored value cannot be protected; the reason tells which step failed.
 */
public final class Role extends RuntimeException {
    public enum Reason {
        ENCRYPTION
    }

    public final Reason reason;

    public Role(Reason reason) {
        super(reason.name());
        this.reason = reason;
    }
}
