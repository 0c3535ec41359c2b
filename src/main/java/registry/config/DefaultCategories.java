/*
 * Exposes ErrorSink.ErrorCode.DEFAULT as a constant set during class initialisation.
 */
package registry.config;

import app.model4.ErrorSink;

public final class DefaultCategories {
    public static final ErrorSink.ErrorCode defaultCategory;

    static {
        defaultCategory = ErrorSink.ErrorCode.DEFAULT;
    }
}
