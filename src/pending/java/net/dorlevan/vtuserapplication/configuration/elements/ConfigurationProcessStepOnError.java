package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import p5.a_2;

import q5.j_2;

import app.model5.ItemList;

/**
 * The onError block of a step: its list of error rules, plus the fallback next step taken from
 * label.
 */
public class ConfigurationProcessStepOnError {
    private ItemList data;

    public static a_2<ItemList, ConfigurationProcessStepOnError> Transformer = (n) -> new ConfigurationProcessStepOnError(n);


    /**
     * Re-run on every call; keep the result if it is needed more than once.
     */
    public List<ConfigurationProcessStepError> getErrors() {
        return j_2.c(data.items, ConfigurationProcessStepError.Transformer);
    }

    public String getNext() {
        return data.label;
    }

    public ConfigurationProcessStepOnError(ItemList data) {
        this.data = data;
    }
}
