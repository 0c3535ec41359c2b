package app.task;

/** The input a task processor (TaskProcessor) runs with. */
public interface TaskInput {
}
