package app.tasks;

public final class TaskExecutors {

    public static final MainThreadExecutor mainExecutor = new MainThreadExecutor();
    public static final DirectExecutor directExecutor = new DirectExecutor();
}
