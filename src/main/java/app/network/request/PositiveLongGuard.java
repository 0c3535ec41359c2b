/*
 * Guard that lets strictly positive longs through and raises Failure.InvalidArgument otherwise: 1
 * passes, while 0 and -5 both raise.
 */
package app.network.request;

import errors.Failure;
import kotlin.jvm.JvmInline;

@JvmInline
public final class PositiveLongGuard {
    public static void validate(long status) {
        requirePositive(status);
    }

    public static void requirePositive(long status) {
        if (status > 0L ? true : false) {
            return;
        }
        // raise() does not return
        new Failure.InvalidArgument(0).raise();
        throw null;
    }
}
