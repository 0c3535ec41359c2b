/*
 * Associates a library name with a ConfigScope, which getConfigurationManager returns exactly as
 * it was passed in.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model5.ContactProfile;

import app.config8.ConfigScope;

public class ConfigurationLibrary {

    private String name;
    private ConfigScope configurationManager;

    public ConfigurationLibrary(String name, ContactProfile raw, ConfigScope configurationManager){
        this.name = name;
        this.configurationManager = configurationManager;
    }

    public ConfigScope getConfigurationManager(){
        return this.configurationManager;
    }

}
