package app.parsing;

/**
 * An expression that does not parse or an operator that does not apply to its values.
 */
public class ParseException2 extends Exception {
    public ParseException2(String message) {
        super(message);
    }
}
