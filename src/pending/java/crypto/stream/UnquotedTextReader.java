/*
 * A StringDecoder reader that collects each scalar's text in buffer and sets token to the trimmed
 * content, rather than tracking source positions. Numbers follow the same fraction, exponent and
 * trailing-text rules as NumberOrLiteralReader.
 */
package crypto.stream;

import java.io.IOException;

public abstract class UnquotedTextReader extends StringDecoder {
    public UnquotedTextReader(int position) {
        super(position);
    }
 

    @Override
    public final Object readNumberOrLiteral(boolean[]  stopChars) throws IOException, AppContext {
        // The current character is stored first, so the number's text starts with it.
        buffer.mark = -1;
        buffer.append(current);
        next();
        readDigits();
        boolean lenient = this.lenient;
        if (current == '.' || current == 'e' || current == 'E') {
            if (current == '.') {
                buffer.append(current);
                next();
                readDigits();
            }

            if (current == 'e' || current == 'E') {
                buffer.append('E');
                next();
                char sign = current;
                if (sign == '+' || sign == '-' || sign >= '0' && sign <= '9') {
                    buffer.append(sign);
                    next();
                    readDigits();
                } else {
                    readUntil(stopChars);
                    // Trimming drops whitespace at either end of the collected text before that
                    // text is returned or reported.
                    token = buffer.toString().trim();
                    if (lenient) {
                        if (!silent) {
                            warn();
                        }

                        return token;
                    } else {
                        throw new AppContext(position, 1, token);
                    }
                }
            }

            skipWhitespace();
            if (current >= 0 && current < 126 && !stopChars[current] && current != 26) {
                readUntil(stopChars);
                token = buffer.toString().trim();
                if (lenient) {
                    return token;
                } else {
                    throw new AppContext(position, 1, token);
                }
            }

            token = buffer.toString().trim();
            return parseDecimal();
        }

        skipWhitespace();
        // Example: for "7x", where 'x' is not a stop char, the run up to the next stop char
        // becomes token "7x". It is returned in lenient mode and thrown with AppContext otherwise.
        if (current >= 0 && current < 126 && !stopChars[current] && current != 26) {
            readUntil(stopChars);
            token = buffer.toString().trim();
            if (lenient) {
                return token;
            } else {
                throw new AppContext(position, 1, token);
            }
        } else {
            // A plain integer such as "42" reaches here and is parsed from the trimmed buffer
            // text.
            return parseInteger(token = buffer.toString().trim());
        }
    }

    @Override
    public final void readUnquotedString(boolean[]  stopChars) throws IOException {
        buffer.mark = -1;
        readUntil(stopChars);
        token = buffer.toString().trim();
    }

    @Override
    public final void readQuotedString() throws IOException, AppContext {
        // When single quotes are disallowed, one is read as unquoted text with the default stop
        // chars in lenient mode, and is an AppContext error otherwise.
        if (!allowSingleQuotes && current == '\'') {
            if (lenient) {
                readUnquotedString(StringDecoder.DEFAULT_STOP_CHARS);
            } else {
                throw new AppContext(position, 0, current);
            }
        } else {
            // There is no substring shortcut here: every quoted string is decoded through the
            // buffer.
            buffer.mark = -1;
            readEscapedString();
        }
    }
}
