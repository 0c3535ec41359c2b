package app.work;

/** A transaction handed to {@code DelayedSubmitTask}. */
public interface TaskHolder extends TaskCallbacks {
}
