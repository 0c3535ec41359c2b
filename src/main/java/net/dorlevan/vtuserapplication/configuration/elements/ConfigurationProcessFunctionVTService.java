package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model5.Element3;

/** A process step that calls a backend service: its code, whether it runs asynchronously, its message, the process that follows an asynchronous call and its input registers and arrays. */
public class ConfigurationProcessFunctionVTService extends ConfigurationProcessFunction {

    public static void register() {
        ConfigurationProcessFunction.registerFactory(new ConfigurationProcessFunction.Factory() {

            @Override
            public String key() {
                return "VTServiceFunction";
            }

            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper raw) {
                return new ConfigurationProcessFunctionVTService(raw);
            }
        });
    }

    public ConfigurationProcessFunctionVTService(ConfigurationProcessFunctionWrapper raw) {
        super(raw);
    }

    public String getServiceCode() {
        return processFunctionWrapper.getProcessFunction().attributes.get("servicecode");
    }

    public boolean getIsAsync() {
        return Boolean.parseBoolean(processFunctionWrapper.getProcessFunction().attributes.get("isasync"));
    }

    public String getMessage() {
        return processFunctionWrapper.getProcessFunction().attributes.get("message");
    }

    public String getAsyncNext() {
        return processFunctionWrapper.getProcessFunction().attributes.get("asyncnext");
    }

    public Map<String, String> getInputRegistersAsMap() {
        Map<String, String> registers = new LinkedHashMap<>();
        for (Element3 element3 : this.processFunctionWrapper.getProcessFunction().children) {
            if (element3.text.equals("inputregister")) {
                registers.put(element3.attributes.get("id"), element3.attributes.get("value"));
            }
        }
        return registers;
    }

    public List<String> getInputArraysAsStringList() {
        List<String> arrays = new ArrayList<>();
        for (Element3 element3 : this.processFunctionWrapper.getProcessFunction().children) {
            if (element3.text.equals("inputarray")) {
                arrays.add(element3.attributes.get("id"));
            }
        }
        return arrays;
    }
}
