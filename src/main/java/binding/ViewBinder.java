package binding;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;

/**
 * The binding of a component's view to its configuration (ComponentBase.binder).
 */
public final class ViewBinder {

    public final ConfigurationVisualComponent component;
    public final int mode;

    public ViewBinder(ConfigurationVisualComponent component, int mode) {
        this.component = component;
        this.mode = mode;
    }
}
