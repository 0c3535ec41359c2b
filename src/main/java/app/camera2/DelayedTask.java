package app.camera2;

/**
 * A job handed to another thread. Kind 0: a processing queue's thread died with the given error,
 * which is thrown again here, on the thread the job is posted to (the main thread).
 */
public final class DelayedTask implements Runnable {
    public final Object owner;
    public final Object argument;
    public final int kind;

    public DelayedTask(Object owner, Object argument, int kind) {
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            Throwable error = (Throwable) argument;
            throw new RuntimeException("Processing queue " + ((ProcessingQueue) owner).name + " failed", error);
        }
    }
}
