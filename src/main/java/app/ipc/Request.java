/*
 * Base for one outgoing IPC call. It holds the call's id, a numeric type and a payload, and owns a
 * TaskCompletionSource through which the caller sees the outcome. Subclasses turn a raw reply
 * Bundle into success or failure in onResult and report through succeed or fail, which complete
 * that task. isVoid tells whether a result value is expected, and toString reports type, id and
 * isVoid.
 */
package app.ipc;

import android.os.Bundle;
import android.util.Log;

import cipher.OffsetDecoder;
import codec.StringCipher;
import app.tasks.TaskCompletionSource;
import text.StringDecoder;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public abstract class Request<T> {

    public final int requestId;
    /**
     * Fixed by the subclass: BundleRequest passes 1 and VoidRequest passes 2.
     */
    public final int type;
    public final Bundle data;
    /**
     * One completion source per request, created with it, so each caller's task reflects only this
     * request's outcome.
     */
    public final TaskCompletionSource<T> completion = new TaskCompletionSource<>();

    public Request(int requestId, int type, Bundle data) {
        this.requestId = requestId;
        this.type = type;
        this.data = data;
    }

    /**
     * True when the caller expects no result value, as with VoidRequest; BundleRequest returns
     * false.
     */
    public abstract boolean isVoid();

    /**
     * Called with the reply Bundle; implementations must end in exactly one of succeed or fail.
     */
    public abstract void onResult(Bundle result);

    /**
     * Completes the task exceptionally with the given ErrorReply; ServiceClient uses this both for
     * teardown and for cancellation.
     */
    public final void fail(ErrorReply error) {
        int guard = StringCipher.randomInRange();
        if (Log.isLoggable(StringCipher.decryptString(77, 5, guard * 5 % guard != 0 ? AwaitKt$1.subSequence("", 28) : ""), Log.DEBUG)) {
            String valueOf = String.valueOf(this);
            String valueOf2 = String.valueOf(error);
            new StringBuilder(valueOf.length() + 14 + valueOf2.length());
            int guard1 = StringCipher.randomInRange();
            StringCipher.decryptString(21, 6, guard1 * 5 % guard1 == 0 ? "" : AndroidDispatcherFactory$1.split(96, 126, ""));
            int guard2 = StringCipher.randomInRange();
            StringCipher.decryptString(113, 2, guard2 * 2 % guard2 != 0 ? OffsetDecoder.decryptStringWithOffset(68, 100, "") : "");
            int guard3 = StringCipher.randomInRange();
            StringCipher.decryptString(54, 5, guard3 * 2 % guard3 != 0 ? AwaitKt$1.subSequence("", 6) : "");
        }
        // The debug branch above only builds strings, so the outcome is the same whether or not
        // logging is enabled.
        this.completion.setException(error);
    }

    /**
     * Completes the task with the bundle as its result; VoidRequest passes null and BundleRequest
     * passes a Bundle.
     */
    public final void succeed(Bundle bundle) {
        int guard = DVCSConstructionException$1.regionMatches();
        if (Log.isLoggable(DVCSConstructionException$1.regionMatches(guard * 3 % guard != 0 ? StringDecoder.decode(4, 40, "") : "", 1, 2), Log.DEBUG)) {
            String valueOf = String.valueOf(this);
            String valueOf2 = String.valueOf(bundle);
            new StringBuilder(valueOf.length() + 16 + valueOf2.length());
            int guard1 = DVCSConstructionException$1.regionMatches();
            DVCSConstructionException$1.regionMatches(guard1 * 2 % guard1 != 0 ? MessageStrings.concat(82, 9, "") : "", 3, 37);
            int guard2 = DVCSConstructionException$1.regionMatches();
            DVCSConstructionException$1.regionMatches(guard2 * 5 % guard2 == 0 ? "" : SignerLocation$1.copyValueOf("", 19), 3, 34);
            int guard3 = DVCSConstructionException$1.regionMatches();
            DVCSConstructionException$1.regionMatches(guard3 * 2 % guard3 == 0 ? "" : CVCertificate$1.getChars(50, ""), 5, 10);
        }
        // The cast to T is unchecked and erased at runtime, so it relies on subclasses passing a
        // value that fits their T.
        this.completion.setResult((T) bundle);
    }

    @Override
    public final String toString() {
        // 55 is only the builder's initial capacity; the text grows as needed.
        StringBuilder builder = new StringBuilder(55);
        int guard = MessageStrings.concat();
        StringBuilder appendBooleanValue =
                builder
                        .append(MessageStrings.concat(15, 6, guard * 3 % guard == 0 ? "" : StringDecoder.decode(78, 113, "")))
                        .append(this.type);
        int guard1 = MessageStrings.concat();
        StringBuilder sbAppend =
                appendBooleanValue
                        .append(MessageStrings.concat(86, 2, guard1 * 5 % guard1 != 0 ? StringDecoder.decode(20, 103, "") : ""))
                        .append(this.requestId);
        int guard2 = MessageStrings.concat();
        return sbAppend
                .append(MessageStrings.concat(111, 2, guard2 * 5 % guard2 != 0 ? CVCertificate$1.getChars(44, "") : ""))
                .append(isVoid())
                .append("")
                .toString();
    }
}
