/*
 * A StringDecoder reader that records each scalar's extent as start and end positions through
 * setRange, then parses or returns token. Quoted strings without escapes are sliced straight out
 * of the source text.
 */
package crypto.stream;

import java.io.IOException;

public abstract class NumberOrLiteralReader extends StringDecoder {
    /**
     * Position reported when readQuotedString finds no closing quote.
     */
    public int errorPos;

    /**
     * Receives the start and end positions of the text just consumed. Each scalar path calls it
     * before token is returned or parsed.
     */
    public abstract void setRange(int start, int end);

    public NumberOrLiteralReader(int position) {
        super(position);
    }
 

    @Override
    public final void readUnquotedString(boolean[]  stopChars) throws IOException {
        int start = position;
        readUntil(stopChars);
        setRange(start, position);
    }

    @Override
    public final Object readNumberOrLiteral(boolean[]  stopChars) throws IOException, AppContext {
        int start = position;
        next();
        readDigits();
        boolean lenient = this.lenient;
        // Example with a comma as the stop char: "12.5e3," reads 12, then fraction 5, then
        // exponent digits 3, and ends in parseDecimal. "12," skips this block and ends in
        // parseInteger.
        if (current == '.' || current == 'e' || current == 'E') {
            if (current == '.') {
                next();
                readDigits();
            }
            if (current == 'e' || current == 'E') {
                buffer.append('E');
                next();
                char sign = current;
                // An 'e' followed by neither a sign nor a digit, as in "1e,", turns the whole run
                // into text. Lenient mode warns unless silent, and strict mode throws.
                if (sign == '+' || sign == '-' || sign >= '0' && sign <= '9') {
                    buffer.append(sign);
                    next();
                    readDigits();
                } else {
                    readUntil(stopChars);
                    setRange(start, position);
                    if (lenient) {
                        if (!silent) {
                            warn();
                        }

                        return token;
                    }

                    throw new AppContext(position, 1, token);
                }
            }

            skipWhitespace();
            // Any character left before a stop char, as in "12abc", is trailing text. The bound
            // below 126 keeps the stopChars index in range, and code 26 also ends the number.
            if (current >= 0 && current < 126 && !stopChars[current] && current != 26) {
                readUntil(stopChars);
                setRange(start, position);
                if (lenient) {
                    return token;
                } else {
                    throw new AppContext(position, 1, token);
                }
            }

            setRange(start, position);
            return parseDecimal();
        }

        skipWhitespace();
        if (current >= 0 && current < 126 && !stopChars[current] && current != 26) {
            readUntil(stopChars);
            setRange(start, position);
            if (lenient) {
                return token;
            } else {
                throw new AppContext(position, 1, token);
            }
        } else {
            setRange(start, position);
            return parseInteger(token);
        }
    }

    @Override
    public final void readQuotedString() throws IOException, AppContext {
        if (!allowSingleQuotes && current == '\'') {
            if (lenient) {
                readUnquotedString(StringDecoder.DEFAULT_STOP_CHARS);
            } else {
                throw new AppContext(position, 0, current);
            }
        } else {
            char terminator = current;
            int searchStart = position + 1;
            StringSourceDecoder decoder = (StringSourceDecoder) this;
            // This path requires the reader to be a StringSourceDecoder. The first matching quote
            // after the opening one ends the search.
            int endIndex = decoder.source.indexOf(terminator, searchStart);
            if (endIndex == -1) {
                throw new AppContext(errorPos, 3, null);
            }

            decoder.token = decoder.source.substring(position + 1, endIndex);
            String value = token;
            // Without a backslash the slice is final: position moves to the closing quote and
            // next() steps past it. With a backslash, readEscapedString takes over.
            if (value.indexOf(92) == -1) {
                clearBuffer();
                position = endIndex;
                next();
            } else {
                buffer.mark = -1;
                readEscapedString();
            }

        }
    }
}
