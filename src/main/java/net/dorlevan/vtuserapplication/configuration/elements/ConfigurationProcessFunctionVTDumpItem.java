package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

import app.model5.Element3;

/** A dump item: the input and output registers, the array, the image and whether to clean afterwards. */
public class ConfigurationProcessFunctionVTDumpItem {
    private Element3 raw;

    public ConfigurationProcessFunctionVTDumpItem(Element3 raw) {
        this.raw = raw;
    }

    public String getInput() {
        return raw.attributes.get("input");
    }

    public String getOutput() {
        return raw.attributes.get("output");
    }

    public String getArray() {
        return raw.attributes.get("array");
    }

    public String getImage() {
        return raw.attributes.get("image");
    }

    public String getClean() {
        return raw.attributes.get("clean");
    }

    public static Function<Element3, ConfigurationProcessFunctionVTDumpItem> Transformer = new Function<Element3, ConfigurationProcessFunctionVTDumpItem>() {
        @Override
        public ConfigurationProcessFunctionVTDumpItem apply(Element3 raw) {
            return new ConfigurationProcessFunctionVTDumpItem(raw);
        }
    };
}
