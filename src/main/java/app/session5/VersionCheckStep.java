/*
 * Step that compares Step.version with the device version code. A lower Step.version fails with
 * code 241 and a text such as "12-15", while an equal or higher one sets state 25 and continues.
 */
package app.session5;

import net.renvatec.UpdateManager;
import app.config4.ConfigurationEngine;
import app.database.DeviceInfoCollector;

public final class VersionCheckStep extends Step {
    @Override
    public final boolean execute(UpdateManager oLConnection) {
        int version = Step.version;
        if (version < Integer.parseInt(String.valueOf(((DeviceInfoCollector) ConfigurationEngine.getInstance().preferences).getVersionCode()))) {
            oLConnection.fail(241, Step.version + "-" + String.valueOf(((DeviceInfoCollector) ConfigurationEngine.getInstance().preferences).getVersionCode()));
            return false;
        }
        oLConnection.state = 25;
        return true;
    }
}
