package config;

import errors.Failure;

/** Checks on the values a request and a picked image are given. */
public final class ConfigStore {
    private ConfigStore() {
    }

    /** A request's tag must not be empty. */
    public static void validate(String value) {
        if (value == null || value.isEmpty()) {
            new Failure.InvalidArgument(0).raise();
        }
    }

    /** The integer a text holds, or Integer.MIN_VALUE when it holds none. */
    public static int safeParseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return Integer.MIN_VALUE;
        }
    }
}
