/*
 * Pairs an ItemMeta with the step it belongs to, so ConfigurationProcessFunction.Transformer gets
 * both in one argument; both fields are set once in the constructor and only read afterwards.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model5.ItemMeta;

public class ConfigurationProcessFunctionWrapper {

    private ConfigurationProcessStep step;
    private ItemMeta processFunction;

    public ConfigurationProcessFunctionWrapper(ItemMeta processFunction, ConfigurationProcessStep step) {
        this.processFunction = processFunction;
        this.step = step;
    }

    public ItemMeta getProcessFunction() {
        return processFunction;
    }

    public ConfigurationProcessStep getStep() {
        return step;
    }
}
