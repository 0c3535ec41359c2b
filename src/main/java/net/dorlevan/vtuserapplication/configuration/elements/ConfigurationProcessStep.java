/*
 * Read-only view of one process step over a CatalogItem: type, next step and id are read straight
 * from name, value and index, while getFunction and getOnError hand nested data to other wrapper
 * types.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

import app.model5.CatalogItem;

public class ConfigurationProcessStep {
    private CatalogItem data;

    public static Function<CatalogItem, ConfigurationProcessStep> Transformer = (n) -> new ConfigurationProcessStep(n);

    public ConfigurationProcessFunction getFunction() {
        // Passes this step along with the meta so the built function can reach back to the step it
        // came from.
        return ConfigurationProcessFunction.Transformer
                .apply(new ConfigurationProcessFunctionWrapper(data.meta, this));
    }

    public String getFunctionType() {
        return data.name;
    }

    public String getNextStep() {
        return data.value;
    }

    public ConfigurationProcessStepOnError getOnError() {
        return data.extras == null ? null : ConfigurationProcessStepOnError.Transformer.apply(data.extras);
    }

    public int getStepId() {
        return data.index;
    }

    public ConfigurationProcessStep(CatalogItem data) {
        this.data = data;
    }
}
