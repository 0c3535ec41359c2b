/*
 * A ConfigurationPackage that also holds a checkouts list of packages; the setter stores the given
 * list reference and the getter returns that same reference.
 */
package net.dorlevan.contract;

import java.util.List;

public class ConfigurationFileInfo extends ConfigurationPackage {

    private List<ConfigurationPackage> checkouts;

    public List<ConfigurationPackage> getCheckouts() {
        return checkouts;
    }

    public void setCheckouts(List<ConfigurationPackage> checkouts) {
        this.checkouts = checkouts;
    }
}
