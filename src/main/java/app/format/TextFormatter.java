package app.format;

import app.money.FormatResult;
import app.money.TextEdit;

/** Formats the text of an input field as it is typed (amounts, affixed numbers, slot masks). */
public interface TextFormatter {

    /** The kind of input the formatter works on; its ordinal picks the keyboard. */
    enum Mode { NONE, STANDARD, PATTERN_FORMAT, LITERAL_FORMAT }

    enum InputType { DEFAULT }

    String getOption(String key);

    void configure(String config);

    FormatResult format(TextEdit edit);

    String getDefaultText();

    int getDefaultCursorPosition();

    Enum<?> getInputKind();

    boolean allowsCursorChange();
}
