/*
 * Builds a CombinedMatcher for eight StatusBase status classes, Status16 through Status23. A
 * TypeMatcher matches them, a ConfigMessageMapper supplies the messages, and the BASIC error code
 * tags the result.
 */
package registry.config;

import app.filter.CombinedMatcher;
import app.filter.TypeMatcher;
import app.config.ConfigMessageMapper;
import app.model4.ErrorSink;
import app.status.StatusBase;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class BasicRegistries {
    /**
     * Assigned once in the static block, so every registry from createBasicRegistry shares the
     * BASIC code.
     */
    public static final ErrorSink.ErrorCode category;

    /**
     * Each call builds a new matcher, mapper and CombinedMatcher; nothing is cached between calls.
     */
    public static CombinedMatcher createBasicRegistry() {
        TypeMatcher matcher = new TypeMatcher((java.util.Set) SetsKt.setOf(new KClass[]{Reflection.getOrCreateKotlinClass(StatusBase.Status16.class),
                Reflection.getOrCreateKotlinClass(StatusBase.Status17.class),
                Reflection.getOrCreateKotlinClass(StatusBase.Status18.class),
                Reflection.getOrCreateKotlinClass(StatusBase.Status19.class),
                Reflection.getOrCreateKotlinClass(StatusBase.Status20.class),
                Reflection.getOrCreateKotlinClass(StatusBase.Status21.class),
                Reflection.getOrCreateKotlinClass(StatusBase.Status22.class),
                Reflection.getOrCreateKotlinClass(StatusBase.Status23.class)}));
        ConfigMessageMapper messageProvider = new ConfigMessageMapper();
        return new CombinedMatcher(matcher, messageProvider, category);
    }

    static {
        category = ErrorSink.ErrorCode.BASIC;
    }
}
