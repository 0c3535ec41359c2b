package androidx.appcompat.widget;

import errors.CommandException;

/**
 * The app's own class, filed under a library package (no appcompat class has these members): the lock
 * the cached-configuration stores read their files under (and CoreManager's own mutex), the date parser of saved expiries (j), a hidden-string helper (b) whose text is
 * handed back unchanged (no decoding), and the formatter of placeholder values (f).
 */
public final class p {
    public static final Object a = new Object();

    public p() {
    }

    /**
     * The date an ISO 8601 text names (date and time with an offset, or without one as UTC, or a date alone
     * at midnight UTC); null when the text is none of these.
     */
    public static java.util.Date j(String text) {
        if (text == null) {
            return null;
        }
        try {
            return java.util.Date.from(java.time.OffsetDateTime.parse(text).toInstant());
        } catch (RuntimeException e) {
            // not with an offset
        }
        try {
            return java.util.Date.from(java.time.LocalDateTime.parse(text).toInstant(java.time.ZoneOffset.UTC));
        } catch (RuntimeException e) {
            // not a local date and time
        }
        try {
            return java.util.Date.from(java.time.LocalDate.parse(text).atStartOfDay(java.time.ZoneOffset.UTC).toInstant());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String b(int key, String text) {
        return text;
    }

    /**
     * A placeholder's value in the form its option names (PlaceholderExpander, ItemListEncoder). The options
     * are hidden strings and no form can be told from them, so the value stands as it is ("" for none).
     */
    public static String f(String value, String option) {
        return value == null ? "" : value;
    }

    /** CommandDispatcher's built-in command 122 for the session: its body is not in the first commit, so it fails as a command code with no command does (CommandException with the code). */
    public static void k(Object session) throws CommandException {
        throw new CommandException("122");
    }
}
