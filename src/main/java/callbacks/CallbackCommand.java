package callbacks;

import callback.Callback;

import errors.CommandException;

/**
 * CommandDispatcher's built-in command 137, answering on the output. Its body is not in the first commit,
 * so it fails as a command code with no command does (CommandException with the code).
 */
public final class CallbackCommand {
    private CallbackCommand() {
    }

    public static void execute(Callback output) throws CommandException {
        throw new CommandException("137");
    }
}
