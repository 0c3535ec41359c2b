/*
 * Wraps an ItemList holding a step's on-error settings: the label gives the next step, and the
 * items become ConfigurationProcessStepError views.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import com.google.common.base.Function;

import com.google.common.collect.Lists;

import app.model5.ItemList;

public class ConfigurationProcessStepOnError {
    private ItemList data;

    public static Function<ItemList, ConfigurationProcessStepOnError> Transformer = (n) -> new ConfigurationProcessStepOnError(n);


    public List<ConfigurationProcessStepError> getErrors() {
        // Lists.transform returns a lazy view, so each get builds a fresh error object and later
        // changes to data.items show through.
        return Lists.transform(data.items, ConfigurationProcessStepError.Transformer);
    }

    public String getNext() {
        return data.label;
    }

    public ConfigurationProcessStepOnError(ItemList data) {
        this.data = data;
    }
}
