package provider;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter;

/**
 * Where app.config4.ConfigSynchronizer reads the configured parameters from while it resolves a
 * screen; app.config8.ConfigScope, the loaded configuration, is one.
 */
public interface ConfigurationProvider {
    ConfigurationParameter getParameter(String name);
}
