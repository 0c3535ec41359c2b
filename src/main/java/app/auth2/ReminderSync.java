package app.auth2;

import callback.Callback;

import errors.CommandException;

/**
 * CommandDispatcher's built-in command 113, answering on the output. Its body is not in the first commit,
 * so it fails as a command code with no command does (CommandException with the code).
 */
public final class ReminderSync {
    private ReminderSync() {
    }

    public static void sync(Callback output) throws CommandException {
        throw new CommandException("113");
    }
}
