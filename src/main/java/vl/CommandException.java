package vl;

import app.service.ServiceException;

/**
 * A failed cache or array command (title and detail), handled by the process's error branches.
 */
public class CommandException extends ServiceException {
    public CommandException(String title, String detail) {
        super(title, detail);
    }
}
