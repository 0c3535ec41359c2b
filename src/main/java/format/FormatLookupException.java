package format;

import app.service.ServiceException;

/**
 * A placeholder whose value is missing (title, detail and the position in the text), handled by the
 * process's error branches.
 */
public class FormatLookupException extends ServiceException {
    public final int position;

    public FormatLookupException(String title, String detail, int position) {
        super(title, detail);
        this.position = position;
    }
}
