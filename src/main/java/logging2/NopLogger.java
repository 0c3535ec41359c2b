/*
 * Logger that discards every call and reports itself as disabled, shared through one static
 * instance.
 */
package logging2;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.esf.SignerLocation$1;

public final class NopLogger extends AbstractLogger {
    public static final NopLogger INSTANCE = new NopLogger();

    @Override
    public final boolean isEnabled() {
        // Always false, so callers that check isEnabled can skip building messages.
        return false;
    }

    @Override
    public final void logValue(Object value, Boolean referenceCheck) {
    }

    @Override
    public final void logWithTag(String tag, String message) {
    }

    @Override
    public final void debug(String message) {
    }

    @Override
    public final void close() {
    }

    @Override
    public final void error(String message, Object... args) {
    }

    @Override
    public final void logWithTagAndValue(String tag, String message, Object value) {
    }

    @Override
    public final String getName() {
        int subSequence = AwaitKt$1.subSequence();
        return AwaitKt$1.subSequence(subSequence * 4 % subSequence == 0 ? ""
                : SignerLocation$1.copyValueOf("", 41), 4);
    }

    @Override
    public final void info(String message, Object... args) {
    }

    @Override
    public final void info(String message) {
    }

    /**
     * Has no state, so any instance behaves exactly like INSTANCE.
     */
    public NopLogger() {
    }
}
