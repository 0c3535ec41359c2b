package app.service;

import android.os.IBinder;
import android.os.IInterface;

/** Client side of a bound service interface: keeps the remote binder and the interface's descriptor. */
public class ServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
