/*
 * Owns a LicenseStatusClient created with both constructor arguments set to zero.
 */
package app.tasks;

import license.LicenseStatusClient;

public final class TaskHolder {

    public final LicenseStatusClient source = new LicenseStatusClient(0, 0);
}
