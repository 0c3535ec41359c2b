package app.errors;

import app.service.ServiceException;

/**
 * A failed step of a process function (title and detail), handled by the process's error branches.
 */
public class OperationException extends ServiceException {
    public OperationException(String title, String detail) {
        super(title, detail);
    }
}
