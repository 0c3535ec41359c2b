package app.ui;

/**
 * Expands a configured text (placeholders and values) in the context of a component.
 */
public interface TextParser {
    String parse(String text);
}
