package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import app.model5.Element3;

/** A process step that compares an input with its conditions and writes the matching result (or the default) to its output. */
public class ConfigurationProcessFunctionVTBranch extends ConfigurationProcessFunction {

    public static void register() {
        ConfigurationProcessFunction.registerFactory(new ConfigurationProcessFunction.Factory() {

            @Override
            public String key() {
                return "VTBranchFunction";
            }

            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper raw) {
                return new ConfigurationProcessFunctionVTBranch(raw);
            }
        });
    }

    public ConfigurationProcessFunctionVTBranch(ConfigurationProcessFunctionWrapper raw) {
        super(raw);
    }

    public String getInput() {
        return processFunctionWrapper.getProcessFunction().attributes.get("input");
    }

    public String getOutput() {
        return processFunctionWrapper.getProcessFunction().attributes.get("output");
    }

    public String getDefaultValue() {
        return processFunctionWrapper.getProcessFunction().attributes.get("default");
    }

    public List<ConfigurationProcessFunctionVTBranchCondition> getConditions() {
        Collection items = Collections2.filter(this.processFunctionWrapper.getProcessFunction().children, new Predicate<Element3>() {
            @Override
            public boolean apply(Element3 element3) {
                return element3.text.equals("condition");
            }
        });
        ArrayList a = new ArrayList(items);
        return Lists.transform(a, ConfigurationProcessFunctionVTBranchCondition.Transformer);
    }
}
