/*
 * Wraps a Section as an error branch whose items become ConfigurationError objects and whose title
 * names the next target. The constructor is private, so Transformer is the only way to build one.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import com.google.common.base.Function;

import com.google.common.collect.Lists;

import app.model5.Section;

public class ConfigurationErrorBranch {
    private Section raw;

    private ConfigurationErrorBranch(Section raw) {
        this.raw = raw;
    }

    public List<ConfigurationError> getErrors() {
        // This is a live Guava view, so each get wraps its Token again in a new
        // ConfigurationError.
        return Lists.transform(raw.items, ConfigurationError.Transformer);
    }

    public String getNext() {
        return raw.title;
    }

    public static Function<Section, ConfigurationErrorBranch> Transformer = new Function<Section, ConfigurationErrorBranch>() {

        public ConfigurationErrorBranch apply(Section raw) {
            return new ConfigurationErrorBranch(raw);
        }
    };

}
