package app.command2;

/**
 * A command that ProcessExecutor runs as an {@link Operation} (CommandExecutor).
 */
public interface Executable extends Operation {
}
