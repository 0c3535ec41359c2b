package app.parsing;

import java.util.StringTokenizer;

/**
 * Reads the space-separated tokens of a postfix expression (java.util.StringTokenizer under the
 * name ExpressionEvaluator uses).
 */
public final class DelimitedReader extends StringTokenizer {
    public DelimitedReader(String text) {
        super(text);
    }
}
