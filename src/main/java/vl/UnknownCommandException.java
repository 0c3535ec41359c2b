package vl;

import app.service.ServiceException;

/**
 * A failed cache or array command (title and detail), handled by the process's error branches.
 */
public class UnknownCommandException extends ServiceException {
    public UnknownCommandException(String title, String detail) {
        super(title, detail);
    }
}
