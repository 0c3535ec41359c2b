/*
 * Component factory that hands creation to FirebaseSessionsRegistrar.a, together with small static
 * helpers: a field-number-to-name lookup, a null assertion, a string-hash mixer and a text
 * pass-through.
 */
package sessions;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;

public final class SessionsComponent implements ComponentFactory {
    @Override
    public Object create(ComponentContainer container) {
        return FirebaseSessionsRegistrar.a(container);
    }

    /**
     * Maps 1 to 6 to document field names. Any other value, including 0 or negatives, returns the
     * four-letter string "null", not a null reference.
     */
    public static String fieldName(int field) {
        return switch (field) {
            case 1 -> "DateOfBirth";
            case 2 -> "DateOfExpiry";
            case 3 -> "DocumentNumber";
            case 4 -> "DocumentAdditionalNumber";
            case 5 -> "DocumentOptionalAdditionalNumber";
            case 6 -> "PersonalIdNumber";
            default -> "null";
        };
    }

    /**
     * Throws ClassCastException for any non-null argument; only null passes.
     */
    public static void requireNull(Object arg) {
        if (arg != null)
            throw new ClassCastException();
    }

    public static int combineHash(String value, int offset, int multiplier) {
        // For example, "a" (hash 97) with offset 3 and multiplier 31 gives (3 + 97) * 31 = 3100.
        // Overflow wraps silently, and a null value throws NullPointerException.
        return (offset + value.hashCode()) * multiplier;
    }

    public static int hashStep(String value, int offset, int multiplier) {
        return combineHash(value, offset, multiplier);
    }

    /**
     * Returns text unchanged; seedAdd and size are not used.
     */
    public static String text(int seedAdd, int size, String text) {
        return text;
    }
}
