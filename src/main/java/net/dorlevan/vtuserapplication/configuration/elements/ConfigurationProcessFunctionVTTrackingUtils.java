package net.dorlevan.vtuserapplication.configuration.elements;


/** A process step that runs tracking functions (its function calls). */
public class ConfigurationProcessFunctionVTTrackingUtils extends ConfigurationProcessFunction {

    public static void register() {
        ConfigurationProcessFunction.registerFactory(new ConfigurationProcessFunction.Factory() {

            @Override
            public String key() {
                return "VTTrackingUtilsFunction";
            }

            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper raw) {
                return new ConfigurationProcessFunctionVTTrackingUtils(raw);
            }
        });
    }

    public ConfigurationProcessFunctionVTTrackingUtils(ConfigurationProcessFunctionWrapper raw) {
        super(raw);
    }
}
