package app.ipc;

import app.tasks.TaskCompletionSource;

import java.io.IOException;

/** Fails a pending request that had no reply in time (unless it was answered meanwhile). */
public final class TimeoutTask implements Runnable {
    public final TaskCompletionSource pendingRequest;

    public TimeoutTask(TaskCompletionSource pendingRequest) {
        this.pendingRequest = pendingRequest;
    }

    @Override
    public void run() {
        pendingRequest.trySetException(new IOException());
    }
}
