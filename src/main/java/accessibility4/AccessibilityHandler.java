/*
 * Declares a single no-argument action that applies accessibility setup to something.
 */
package accessibility4;

public interface AccessibilityHandler {
    void apply();
}
