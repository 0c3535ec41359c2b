/*
 * Builds a CombinedMatcher for fourteen Status2 outcomes, Interrupted through Mismatch. A
 * TypeMatcher matches them by class, a ConfigMessageMapper supplies the messages, and the EXTENDED
 * error code is the category.
 */
package registry.config;

import app.config.ConfigMessageMapper;
import app.filter.CombinedMatcher;
import app.filter.TypeMatcher;
import app.model4.ErrorSink;
import app.status.Status2;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ExtendedRegistries {
    /**
     * The classes go into a Kotlin set, so their order carries no meaning and a class listed twice
     * counts once. Each call returns fresh instances.
     */
    public static CombinedMatcher createExtendedRegistry() {
        TypeMatcher typeMatcher = new TypeMatcher((java.util.Set) SetsKt.setOf(new KClass[]{Reflection.getOrCreateKotlinClass(Status2.Interrupted.class),
                Reflection.getOrCreateKotlinClass(Status2.Busy.class),
                Reflection.getOrCreateKotlinClass(Status2.Unreachable.class),
                Reflection.getOrCreateKotlinClass(Status2.Stale.class),
                Reflection.getOrCreateKotlinClass(Status2.Overloaded.class),
                Reflection.getOrCreateKotlinClass(Status2.Throttled.class),
                Reflection.getOrCreateKotlinClass(Status2.Corrupted.class),
                Reflection.getOrCreateKotlinClass(Status2.Duplicate.class),
                Reflection.getOrCreateKotlinClass(Status2.Locked.class),
                Reflection.getOrCreateKotlinClass(Status2.Aborted.class),
                Reflection.getOrCreateKotlinClass(Status2.Incomplete.class),
                Reflection.getOrCreateKotlinClass(Status2.Unsupported.class),
                Reflection.getOrCreateKotlinClass(Status2.Rejected.class),
                Reflection.getOrCreateKotlinClass(Status2.Mismatch.class)}));
        ConfigMessageMapper messageProvider = new ConfigMessageMapper();
        // The EXTENDED code is passed directly here, rather than through a static field as
        // BasicRegistries does.
        return new CombinedMatcher(typeMatcher, messageProvider, ErrorSink.ErrorCode.EXTENDED);
    }
}
