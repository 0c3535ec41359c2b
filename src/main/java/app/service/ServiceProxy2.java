/*
 * A client-side proxy for a remote ServiceInterface that passes the binder and a descriptor string
 * to ServiceProxy.
 */
package app.service;

import android.os.IBinder;

import app.text.CryptoHelper;

import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ServiceProxy2 extends ServiceProxy implements ServiceInterface {
    public ServiceProxy2(IBinder iBinder) {
        super(iBinder, descriptor());
    }

    // Computed on every construction, before the super call.
    private static String descriptor() {
        int randomInRange = CryptoHelper.randomInRange();
        return CryptoHelper.decode(39, 4, randomInRange * 3 % randomInRange == 0 ? "" : SignerLocation$1.copyValueOf("", 44));
    }
}
