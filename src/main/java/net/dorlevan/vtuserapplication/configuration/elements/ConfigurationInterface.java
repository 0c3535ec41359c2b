package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.Collections;
import java.util.List;

import com.google.common.base.Function;

import com.google.common.collect.Lists;

import app.model5.ContentGroup;
import app.model5.KeyValue3;
import app.model5.NamePair;

public class ConfigurationInterface {
    private ContentGroup raw;

    public ConfigurationInterface(ContentGroup raw){
        this.raw = raw;
    }

    public String getId(){
        return raw.getName();
    }

    public String getType(){
        return raw.getLabel();
    }

    public String getAction(){
        return raw.getSummary();
    }

    public String getOnload(){
        return raw.getUrl();
    }

    public List<ConfigurationInterfaceRegisterBind> getInputs(){
        return Lists.transform(raw.getPrimaryItems(), ConfigurationInterfaceRegisterBind.Transformer);
    }

    public List<ConfigurationInterfaceRegisterBind> getOutputs(){
        return Lists.transform(raw.getSecondaryItems(), ConfigurationInterfaceRegisterBind.Transformer);
    }

    public List<ConfigurationInterfaceProcessBind> getEvents(){
        return Lists.transform(raw.getPrimaryTags(), ConfigurationInterfaceProcessBind.Transformer);
    }

    public List<ConfigurationInterfaceProcessBind> getMessages(){
        return Lists.transform(raw.getSecondaryTags(), ConfigurationInterfaceProcessBind.Transformer);
    }

    // An interface made on the fly: the given type, opening the given action, with no binds.
    public static ConfigurationInterface buildInterface(String type, String action){
        return new ConfigurationInterface(new ContentGroup("", type, action, null,
                Collections.<KeyValue3>emptyList(), Collections.<KeyValue3>emptyList(),
                Collections.<NamePair>emptyList(), Collections.<NamePair>emptyList()));
    }

    public static Function<ContentGroup, ConfigurationInterface> Transformer = new Function<ContentGroup, ConfigurationInterface>(){
        @Override
        public ConfigurationInterface apply(ContentGroup raw) {
            return new ConfigurationInterface(raw);
        }
    };
}
