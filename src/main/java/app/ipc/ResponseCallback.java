package app.ipc;

import app.tasks.CompletionListener;
import app.tasks.Task;

import java.util.concurrent.ScheduledFuture;

/** Once a request's task is done: forgets the pending request and cancels its timeout. */
public final class ResponseCallback implements CompletionListener {
    public final MessengerClient client;
    public final String requestId;
    public final ScheduledFuture<?> timeout;

    public ResponseCallback(MessengerClient client, String requestId, ScheduledFuture<?> timeout) {
        this.client = client;
        this.requestId = requestId;
        this.timeout = timeout;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (client.pendingRequests) {
            client.pendingRequests.remove(requestId);
        }
        timeout.cancel(false);
    }
}
