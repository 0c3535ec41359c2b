package processes;

import app.command.CommandHandler;

/** A command handler that keeps process chains (ProcessSession). */
public interface ProcessHandler extends CommandHandler {
}
