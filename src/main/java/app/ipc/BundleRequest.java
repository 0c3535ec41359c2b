/*
 * A request of type 1 whose reply carries a nested Bundle, which becomes the task result.
 */
package app.ipc;

import android.os.Bundle;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class BundleRequest extends Request<Bundle> {
    public BundleRequest(int requestId, Bundle bundle) {
        super(requestId, 1, bundle);
    }

    @Override
    public final void onResult(Bundle bundle) {
        int guard = HashSP800DRBG$1.equals();
        // Reads the nested bundle under a key string from HashSP800DRBG$1.
        Bundle result = bundle.getBundle(HashSP800DRBG$1.equals(5, guard * 3 % guard != 0 ? com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings.concat(119, 28, "") : ""));
        // An absent nested bundle becomes Bundle.EMPTY, so the task never completes with null
        // here.
        if (result == null) {
            result = Bundle.EMPTY;
        }
        succeed(result);
    }

    @Override
    public final boolean isVoid() {
        return false;
    }
}
