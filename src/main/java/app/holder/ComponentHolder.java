/*
 * Holds process-wide singletons: its own instance and three dispatchers, each built with argument
 * 0 at class load.
 */
package app.holder;

public final class ComponentHolder {
    public static final ComponentHolder instance = new ComponentHolder();
    public static final EventDispatcher accessibilityHelper = new EventDispatcher(0);
    public static final ScanEventDispatcher completionListener = new ScanEventDispatcher(0);
    public static final BundleEventDispatcher scrollingControl = new BundleEventDispatcher(0);
}
