package app.command;

public interface CommandHandler {

    String getName();

    boolean handle(String command);

    void reset();

    /**
     * Registers a process chain entry and gives its result code (HostBridge's command request);
     * a handler that keeps no process chains runs nothing: 102, the code the request starts from.
     */
    default int execute(String interestedProcess, String process, String paramIn, String paramOut) {
        return 102;
    }


}
