package app.accessibility.tree;

/**
 * An accessibility delegate whose actions can be switched off and on.
 */
public interface AccessibilityDelegate {
    void disable();

    void enable();
}
