/*
 * Creates one SharedSettings instance when the class loads and exposes it as the shared defaults.
 */
package app.camera2;

public abstract class Defaults {

    public static final SharedSettings DEFAULTS;

    static {
        DEFAULTS = new SharedSettings();
    }
}
