package app.command2;

/**
 * One operation of a process function (cache, array or string command), run by ProcessExecutor.
 */
public interface Operation {
    void execute();
}
