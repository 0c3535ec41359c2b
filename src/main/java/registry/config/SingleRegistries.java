package registry.config;

import app.filter.CombinedMatcher;
import app.filter.LabelledMatcher;
import app.filter.TypeMatcher;
import app.model4.ErrorSink;
import app.status.IoFailure;
import app.ui.DisplayUtils;
import app.util2.KeyHelper;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Registry for the dropped-connection I/O failure alone (IoFailure.ErrorCode29, the socket failure
 * NetworkHelper.wrapNetworkError picks out by its message), with a LabelledMatcher as its message provider.
 */
public final class SingleRegistries {
    public static final ErrorSink.ErrorCode category;

    public static CombinedMatcher createSingleRegistry() {
        TypeMatcher matcher = new TypeMatcher((java.util.Set) SetsKt.setOf(Reflection.getOrCreateKotlinClass(IoFailure.ErrorCode29.class)));
        int seed;
        // nextRandomDelay must not return zero. Otherwise the modulo throws ArithmeticException
        // before the label is built.
        LabelledMatcher messageProvider = new LabelledMatcher(DisplayUtils.decryptStringWithOffset(59, 3, (seed = DisplayUtils.nextRandomDelay()) * 4 % seed != 0 ? KeyHelper.decode(20, 105, "\ud83e\udf46") : "P*"));
        return new CombinedMatcher(matcher, messageProvider, category);
    }

    static {
        category = ErrorSink.ErrorCode.SINGLE;
    }
}
