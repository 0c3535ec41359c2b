package net.dorlevan.vtuserapplication.configuration.elements;


/** A process step that runs cache functions (its function calls). */
public class ConfigurationProcessFunctionVTCache extends ConfigurationProcessFunction {

    public static void register() {
        ConfigurationProcessFunction.registerFactory(new ConfigurationProcessFunction.Factory() {

            @Override
            public String key() {
                return "VTCacheFunction";
            }

            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper raw) {
                return new ConfigurationProcessFunctionVTCache(raw);
            }
        });
    }

    public ConfigurationProcessFunctionVTCache(ConfigurationProcessFunctionWrapper raw) {
        super(raw);
    }
}
