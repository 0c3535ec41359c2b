/*
 * Sorts a remote binder by its interface descriptor and wraps it in one of two forms, so later
 * sends can use whichever channel the service exposes. The constructor compares the descriptor
 * with two strings from OffsetDecoder. The first match wraps the binder in a platform Messenger
 * and the second in a MessengerHolder, and the other field is set to null. Any other descriptor
 * ends in a RemoteException, so a built instance has exactly one non-null field.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

import cipher.OffsetDecoder;
import text.StringDecoder;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class BinderWrapper {

    /**
     * Set only when the descriptor matched the first string; null otherwise.
     */
    public final Messenger messenger;
    /**
     * Set only when the descriptor matched the second string; null otherwise.
     */
    public final MessengerHolder serviceStub;

    public BinderWrapper(IBinder iBinder) throws RemoteException {
        // Read once and reused for both comparisons; this call can itself throw RemoteException if
        // the binder is gone.
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        int guard = OffsetDecoder.nextRandomDelay();
        if (OffsetDecoder.decryptStringWithOffset(6, 4, guard * 5 % guard != 0 ? MessageStrings.concat(109, 32, "") : "").equals(interfaceDescriptor)) {
            this.messenger = new Messenger(iBinder);
            this.serviceStub = null;
            return;
        }
        int guard1 = OffsetDecoder.nextRandomDelay();
        if (OffsetDecoder.decryptStringWithOffset(82, 4, guard1 * 2 % guard1 == 0 ? "" : StringDecoder.decode(71, 101, "")).equals(interfaceDescriptor)) {
            this.serviceStub = new MessengerHolder(iBinder);
            this.messenger = null;
            return;
        }
        String valueOf = String.valueOf(interfaceDescriptor);
        int guard2 = OffsetDecoder.nextRandomDelay();
        String prefix = OffsetDecoder.decryptStringWithOffset(67, 3, guard2 * 3 % guard2 != 0 ? HashSP800DRBG$1.equals(68, "") : "");
        if (valueOf.length() != 0) {
            prefix.concat(valueOf);
        } else {
            new String(prefix);
        }
        int guard3 = OffsetDecoder.nextRandomDelay();
        OffsetDecoder.decryptStringWithOffset(30, 5, guard3 * 2 % guard3 != 0 ? DVCSConstructionException$1.regionMatches("", 81, 82) : "");
        // Reached for any unrecognized descriptor, including null, since equals on a non-null
        // string is false for null.
        throw new RemoteException();
    }
}
