package app.ipc;

import android.content.Context;

import app.tasks.TaskImpl;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The one client that sends requests to the messaging service: it hands each request to its current
 * service connection, opening a new connection when the current one no longer takes requests. The
 * connections run their work on its executor; message ids are numbered here.
 */
public final class TaskDispatcher {
    private static TaskDispatcher instance;

    public final Context context;
    public final ScheduledExecutorService executor;
    public int nextMessageId = 1;
    private ServiceClient connection = new ServiceClient(this);

    private TaskDispatcher(Context context, ScheduledExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    public static synchronized TaskDispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new TaskDispatcher(context.getApplicationContext(), Executors.newSingleThreadScheduledExecutor());
        }
        return instance;
    }

    public synchronized TaskImpl enqueue(Request<?> request) {
        if (!connection.submit(request)) {
            connection = new ServiceClient(this);
            connection.submit(request);
        }
        return request.completion.task;
    }
}
