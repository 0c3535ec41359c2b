/*
 * Read-only view of one error rule over a Settings2 record: code, next step and type come from
 * name, label and code, and the enabled flag is what shouldProcessParentFirst returns.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

import app.model5.Settings2;

public class ConfigurationProcessStepError {
    private Settings2 data;

    public static Function<Settings2, ConfigurationProcessStepError> Transformer = (n) -> new ConfigurationProcessStepError(n);

    public String getCode() {
        return data.name;
    }

    public String getNext() {
        return data.label;
    }

    public String getType() {
        return data.code;
    }

    public boolean shouldProcessParentFirst() {
        return data.enabled;
    }

    public ConfigurationProcessStepError(Settings2 data) {
        this.data = data;
    }
}
