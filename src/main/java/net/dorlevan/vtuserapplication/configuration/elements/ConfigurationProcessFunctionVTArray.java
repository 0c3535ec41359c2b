/*
 * Process function registered under "VTArrayFunction", which the base registry stores as
 * "VTARRAYFUNCTION" so that wrapper types match without regard to case. getFunctionCalls only
 * defers to the base class.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

public class ConfigurationProcessFunctionVTArray extends ConfigurationProcessFunction {

    /**
     * Must run before Transformer can build this type, since an unregistered type makes
     * Transformer return null.
     */
    public static void register() {
        ConfigurationProcessFunction.registerFactory(new ConfigurationProcessFunction.Factory() {

            @Override
            public String key() {
                return "VTArrayFunction";
            }

            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper raw) {
                return new ConfigurationProcessFunctionVTArray(raw);
            }
        });
    }

    public ConfigurationProcessFunctionVTArray(ConfigurationProcessFunctionWrapper raw) {
        super(raw);
    }

    @Override
    public List<ConfigurationProcessFunctionCall> getFunctionCalls() {
        return super.getFunctionCalls();
    }
}
