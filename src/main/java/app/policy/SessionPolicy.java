package app.policy;

/**
 * Whether a stored session may go on: one that has expired, or was made on another device, needs
 * the credentials reset and a new login (ConfigurationEngine.handleAction).
 */
public final class SessionPolicy {
    public final boolean expired;
    public final boolean deviceChanged;

    public SessionPolicy(boolean expired, boolean deviceChanged) {
        this.expired = expired;
        this.deviceChanged = deviceChanged;
    }

    public boolean requiresReset() {
        return expired || deviceChanged;
    }
}
