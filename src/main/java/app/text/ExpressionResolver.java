package app.text;

import app.bridge2.NamedEntity;
import app.session2.CachedSession;

/**
 * Fills the placeholders of a web widget's texts from the session's values (AuthHelper.resolve). The
 * widget's entity is not a list row, so no row cursor takes part.
 */
public final class ExpressionResolver {
    private ExpressionResolver() {
    }

    public static String resolve(CachedSession session, String text, NamedEntity scope) {
        return AuthHelper.resolve(session, text, null);
    }
}
