/*
 * Holds a client version number and an install identifier; the Context constructor fixes the
 * version at 1 and gets the id from NetworkHelper.
 */
package app.camera2;

import android.content.Context;

import app.status.NetworkHelper;

public final class ClientInfo {
    public final int version;
    public final String installId;

    public ClientInfo(Context context){
        version = 1;
        installId = NetworkHelper.getOrCreateInstallId(context);
    }

    public ClientInfo(String installId, int version) {
        this.installId = installId;
        this.version = version;
    }
}
