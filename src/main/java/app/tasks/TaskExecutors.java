package app.tasks;

public final class TaskExecutors {

    public static final MainThreadExecutor mainExecutor = new MainThreadExecutor();
    public static final DirectExecutor directExecutor = new DirectExecutor();
    // The name the continuations and TaskUtils use
    public static final DirectExecutor DIRECT = directExecutor;
}
