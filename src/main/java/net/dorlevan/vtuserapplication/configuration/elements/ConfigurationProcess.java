/*
 * Wraps a Catalog2 as a process with an id, an error-next target, and steps built from its
 * CatalogItem entries. The next process starts as the catalog's label. setNext can override it
 * without touching raw.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import com.google.common.base.Function;

import com.google.common.collect.Lists;

import app.model5.Catalog2;
import app.model5.CatalogItem;

public class ConfigurationProcess {
    private Catalog2 raw;
    private String next;

    public ConfigurationProcess(Catalog2 raw){
        this.raw = raw;
        this.next = raw.label;
    }

    public String getOnerrornext(){
        return raw.description;
    }

    public String getProcessId(){
        return raw.id;
    }

    /**
     * Linear scan that returns a freshly wrapped step for the first item whose index matches, or
     * null if none matches; later items with the same index are never reached.
     */
    public ConfigurationProcessStep getStepById(int stepId){
        for (CatalogItem step : raw.items){
            if(stepId == step.index){
                return ConfigurationProcessStep.Transformer.apply(step);
            }
        }
        return null;
    }

    public List<ConfigurationProcessStep> getSteps(){
        return Lists.transform(raw.items, ConfigurationProcessStep.Transformer);
    }

    public String getNext() {
        return this.next;
    }

    public void setNext(String nextProcess){
        this.next = nextProcess;
    }

    public static Function<Catalog2, ConfigurationProcess> Transformer = new Function<Catalog2, ConfigurationProcess>(){
        public ConfigurationProcess apply(Catalog2 raw) {
            return new ConfigurationProcess(raw);
        }
    };
}
