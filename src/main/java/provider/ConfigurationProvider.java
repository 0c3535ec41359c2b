package provider;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationView;

import java.util.List;
import java.util.Map;

/**
 * Where app.config4.ConfigSynchronizer reads the configured parameters, values and views from while it
 * resolves a screen; app.config8.ConfigScope, the loaded configuration, is one.
 */
public interface ConfigurationProvider {
    ConfigurationParameter getParameter(String name);

    Map<String, String> getValues();

    ConfigurationView getView(String name);

    /** The stored screen of a view's area for the value; null when none is stored. */
    Object findAreaValue(String viewId, String area, String value);
}
