/*
 * Describes the timing and readiness of a task. The Continuation parameter is how a Kotlin suspend
 * function appears to Java, so awaitReady suspends until ready. Boolean and Double are boxed, so
 * implementations may return null.
 */
package app.task;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface TimeoutPolicy {
    Object awaitReady(Continuation<? super Unit> continuation);

    Duration getTimeout();

    Double getTransformApplied();

    Boolean isConnectionReady();
}
