package format;

import app.service.ServiceException;

/**
 * A placeholder that is malformed (title and detail), handled by the process's error branches.
 */
public class FormatParseException extends ServiceException {
    public FormatParseException(String title, String detail) {
        super(title, detail);
    }
}
