package app.task;

/** Where a task processor (TaskProcessor) hands its result. */
public interface TaskCallback {
}
