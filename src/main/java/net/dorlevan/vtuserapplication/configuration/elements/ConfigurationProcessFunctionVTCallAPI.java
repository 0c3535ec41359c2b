package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import app.model5.Element3;

/** A process step that calls an app API function with the registers its items set. */
public class ConfigurationProcessFunctionVTCallAPI extends ConfigurationProcessFunction {

    public static void register() {
        ConfigurationProcessFunction.registerFactory(new ConfigurationProcessFunction.Factory() {

            @Override
            public String key() {
                return "VTCallAPIFunction";
            }

            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper raw) {
                return new ConfigurationProcessFunctionVTCallAPI(raw);
            }
        });
    }

    public ConfigurationProcessFunctionVTCallAPI(ConfigurationProcessFunctionWrapper raw) {
        super(raw);
    }

    public String getApiId() {
        return processFunctionWrapper.getProcessFunction().attributes.get("apiid");
    }

    public String getFunctionId() {
        return processFunctionWrapper.getProcessFunction().attributes.get("functionid");
    }

    public List<ConfigurationProcessFunctionVTCallAPIItem> getInputCallAPIItems() {
        Collection items = Collections2.filter(this.processFunctionWrapper.getProcessFunction().children, new Predicate<Element3>() {
            @Override
            public boolean apply(Element3 element3) {
                return element3.text.equals("callapiitem");
            }
        });
        ArrayList a = new ArrayList(items);
        return Lists.transform(a, ConfigurationProcessFunctionVTCallAPIItem.Transformer);
    }
}
