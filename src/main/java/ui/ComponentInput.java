/*
 * Adapts a ConfigurationVisualComponent to ConfigurationVisualComponentInputInterface, holding it
 * in a public final field set once at construction.
 */
package ui;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentInputInterface;

public final class ComponentInput implements ConfigurationVisualComponentInputInterface {
    public final ConfigurationVisualComponent component;
    
    public ComponentInput(final ConfigurationVisualComponent component) {
        this.component = component;
    }
}
