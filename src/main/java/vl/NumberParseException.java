package vl;

import app.service.ServiceException;

/**
 * A number in a placeholder that does not parse (title, detail and the position in the text).
 */
public class NumberParseException extends ServiceException {
    public final int position;

    public NumberParseException(String title, String detail, int position) {
        super(title, detail);
        this.position = position;
    }
}
