package net.dorlevan.vtuserapplication.configuration.elements;


/** A process step that evaluates the expression in its input and writes the result to its output. */
public class ConfigurationProcessFunctionVTMath extends ConfigurationProcessFunction {

    public static void register() {
        ConfigurationProcessFunction.registerFactory(new ConfigurationProcessFunction.Factory() {

            @Override
            public String key() {
                return "VTMathFunction";
            }

            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper raw) {
                return new ConfigurationProcessFunctionVTMath(raw);
            }
        });
    }

    public ConfigurationProcessFunctionVTMath(ConfigurationProcessFunctionWrapper raw) {
        super(raw);
    }

    public String getInput() {
        return processFunctionWrapper.getProcessFunction().attributes.get("input");
    }

    public String getOutput() {
        return processFunctionWrapper.getProcessFunction().attributes.get("output");
    }
}
