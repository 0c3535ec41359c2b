package subcommands;

import callback.Callback;

import errors.CommandException;

/**
 * CommandDispatcher's built-in command 123, answering on the output. Its body is not in the first commit,
 * so it fails as a command code with no command does (CommandException with the code).
 */
public final class CommandDispatcher {
    private CommandDispatcher() {
    }

    public static void dispatch(Callback output) throws CommandException {
        throw new CommandException("123");
    }
}
