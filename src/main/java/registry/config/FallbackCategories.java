/*
 * Exposes ErrorSink.ErrorCode.FALLBACK as a constant set during class initialisation.
 */
package registry.config;

import app.model4.ErrorSink;

public final class FallbackCategories {
    public static final ErrorSink.ErrorCode fallbackCategory;

    static {
        fallbackCategory = ErrorSink.ErrorCode.FALLBACK;
    }
}
