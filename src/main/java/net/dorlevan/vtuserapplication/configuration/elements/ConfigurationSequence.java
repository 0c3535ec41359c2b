/*
 * Read-only wrapper over a Screen that exposes only its sequence name; Transformer lets lists of
 * screens be mapped into sequences.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

import app.model5.Screen;

public class ConfigurationSequence {

    private Screen data;

    public static Function<Screen, ConfigurationSequence> Transformer = (n) -> new ConfigurationSequence(n);

    public String getSequenceName() {
        return data.sequenceName;
    }

    public ConfigurationSequence(Screen data) {
        this.data = data;
    }
}
