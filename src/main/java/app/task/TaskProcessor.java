/*
 * A single-method contract that handles a task given a string map, an input, a logging lambda and
 * a callback, and returns an untyped result.
 */
package app.task;

import java.util.Map;

public interface TaskProcessor {
    Object process(Map<String, String> map, TaskInput input, LoggingLambda loggingLambda, TaskCallback callback);
}
