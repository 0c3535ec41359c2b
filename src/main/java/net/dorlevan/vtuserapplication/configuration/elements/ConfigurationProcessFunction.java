/*
 * Base class for process functions built from a ConfigurationProcessFunctionWrapper, with a static
 * registry that maps upper-cased type names to factories. Subclasses register a Factory.
 * Transformer upper-cases the wrapper's type, looks it up, and delegates creation, returning null
 * for an unknown type. getFunctionCalls selects the "fcall" children of the underlying ItemMeta
 * and wraps each one as a ConfigurationProcessFunctionCall.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

import com.google.common.collect.Collections2;
import java.util.Collection;
import com.google.common.collect.Lists;

import app.model5.Element3;
import app.model5.ItemMeta;

public abstract class ConfigurationProcessFunction {
    /**
     * Static and shared by every subclass; registerFactory always stores keys upper-cased.
     */
    private static Map<String, Factory> registry = new HashMap();
    protected ConfigurationProcessFunctionWrapper processFunctionWrapper;

    public ConfigurationProcessFunction(ConfigurationProcessFunctionWrapper raw) {
        this.processFunctionWrapper = raw;
    }


    public ConfigurationProcessStep getStep() { return processFunctionWrapper.getStep(); }

    public List<ConfigurationProcessFunctionCall> getFunctionCalls() {
        // Collections2.filter is a live view; copying it into an ArrayList fixes the matching
        // children in their original order before the lazy transform wraps them.
        Collection calls = Collections2.filter(this.processFunctionWrapper.getProcessFunction().children, new Predicate<Element3>() {
            @Override
            public boolean apply(Element3 element3) {
                return element3.text.equals("fcall");
            }
        });
        return Lists.transform(new ArrayList(calls), ConfigurationProcessFunctionCall.Transformer);
    }

    public String getFunctionClass(){ return processFunctionWrapper.getProcessFunction().type; }

    public static Function<ConfigurationProcessFunctionWrapper, ConfigurationProcessFunction> Transformer = new Function<ConfigurationProcessFunctionWrapper, ConfigurationProcessFunction>() {
        @Override
        public ConfigurationProcessFunction apply(ConfigurationProcessFunctionWrapper raw) {
            ItemMeta wrapper = raw.getProcessFunction();

            // Example: a wrapper of type "vtarrayfunction" matches the factory registered under
            // "VTArrayFunction", because both sides become "VTARRAYFUNCTION".
            if (ConfigurationProcessFunction.getRegistry().containsKey(wrapper.type.toUpperCase())) {
                Factory factory = (Factory) ConfigurationProcessFunction.getRegistry().get(wrapper.type.toUpperCase());
                return factory.create(raw);
            } else {
                return null;
            }
        }
    };

    /**
     * Returns the mutable registry itself as a raw Map, so callers can read or change its entries
     * directly.
     */
    public static Map getRegistry() {
        return registry;
    }

    @Deprecated
    public static void registerFactory(Factory factory) {
        // The last factory registered for a given upper-cased key replaces any earlier one.
        if (getRegistry().containsKey(factory.key().toUpperCase())) {
            getRegistry().remove(factory.key().toUpperCase());
        }

        getRegistry().put(factory.key().toUpperCase(), factory);

    }

    public interface Factory {
        String key();

        ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper raw);
    }
}
