package registry.config;

import app.model4.ErrorSink;

/**
 * Holds the DEFAULT category, fixed once at class initialisation.
 */
public final class DefaultCategories {
    public static final ErrorSink.Category defaultCategory;

    static {
        defaultCategory = ErrorSink.Category.DEFAULT;
    }
}
