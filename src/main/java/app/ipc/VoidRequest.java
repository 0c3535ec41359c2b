/*
 * A request of type 2 with no result value: the reply succeeds only when a boolean flag under a
 * key from StringCipher is true.
 */
package app.ipc;

import android.os.Bundle;

import codec.StringCipher;
import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class VoidRequest extends Request<Void> {

    public VoidRequest(int requestId, Bundle data) {
        super(requestId, 2, data);
    }

    @Override
    public final void onResult(Bundle bundle) {
        int guard = StringCipher.randomInRange();
        // A missing key reads as false through the default, so a reply without the flag fails
        // instead of succeeding.
        if (bundle.getBoolean(StringCipher.decryptString(65, 3, guard * 4 % guard != 0 ? HashSP800DRBG$1.equals(63, "") : ""), false)) {
            // null is the only value of Void, so success carries no data.
            succeed(null);
        } else {
            int guard1 = StringCipher.randomInRange();
            // The failure message is a string from StringCipher, with no SecurityException
            // attached.
            fail(new ErrorReply(StringCipher.decryptString(99, 3, guard1 * 3 % guard1 == 0 ? "" : CVCertificate$1.getChars(78, "")), null));
        }
    }

    @Override
    public final boolean isVoid() {
        return true;
    }
}
