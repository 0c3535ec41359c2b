package format;

import app.service.ServiceException;

/**
 * A placeholder that names no known type (title and detail), handled by the process's error branches.
 */
public class FormatTypeException extends ServiceException {
    public FormatTypeException(String title, String detail) {
        super(title, detail);
    }
}
