package net.dorlevan.vtuserapplication.configuration.elements;


/** A process step that runs string functions (its function calls). */
public class ConfigurationProcessFunctionVTStringUtils extends ConfigurationProcessFunction {

    public static void register() {
        ConfigurationProcessFunction.registerFactory(new ConfigurationProcessFunction.Factory() {

            @Override
            public String key() {
                return "VTStringUtilsFunction";
            }

            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper raw) {
                return new ConfigurationProcessFunctionVTStringUtils(raw);
            }
        });
    }

    public ConfigurationProcessFunctionVTStringUtils(ConfigurationProcessFunctionWrapper raw) {
        super(raw);
    }
}
