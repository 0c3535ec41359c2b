package app.scan.activity;

/** Flagged data that ConfigurationEngine.isAllowed checks against the allow list by its hash. */
public final class AccessibilityFlag {
    public boolean enabled;
    public byte[] data;
}
