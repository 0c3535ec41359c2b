package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import app.model5.Element3;

/** A process step that dumps registers, arrays and images to storage, one dump item each. */
public class ConfigurationProcessFunctionVTDumpStorage extends ConfigurationProcessFunction {

    public static void register() {
        ConfigurationProcessFunction.registerFactory(new ConfigurationProcessFunction.Factory() {

            @Override
            public String key() {
                return "VTDumpStorageFunction";
            }

            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper raw) {
                return new ConfigurationProcessFunctionVTDumpStorage(raw);
            }
        });
    }

    public ConfigurationProcessFunctionVTDumpStorage(ConfigurationProcessFunctionWrapper raw) {
        super(raw);
    }

    public List<ConfigurationProcessFunctionVTDumpItem> getDumpItems() {
        Collection items = Collections2.filter(this.processFunctionWrapper.getProcessFunction().children, new Predicate<Element3>() {
            @Override
            public boolean apply(Element3 element3) {
                return element3.text.equals("dumpitem");
            }
        });
        ArrayList a = new ArrayList(items);
        return Lists.transform(a, ConfigurationProcessFunctionVTDumpItem.Transformer);
    }
}
