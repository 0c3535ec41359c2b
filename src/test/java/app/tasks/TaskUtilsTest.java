package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tasks API as the IPC requests use it: work completes a task on one thread, another waits for it. */
@RunWith(RobolectricTestRunner.class)
public class TaskUtilsTest {

    private final ExecutorService pool = Executors.newFixedThreadPool(2);

    @After
    public void tearDown() {
        pool.shutdownNow();
    }

    /** Waits off the main thread, as the API demands. */
    private <T> T awaitOffMain(Callable<T> wait) throws Exception {
        Future<T> future = pool.submit(wait);
        try {
            return future.get(10, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    @Test
    public void aTaskRunOnAnotherThreadIsAwaitedAndContinued() throws Exception {
        final TaskImpl<String> task = TaskUtils.call(pool, () -> {
            Thread.sleep(50);
            return "token";
        });
        assertEquals("token", awaitOffMain(() -> TaskUtils.awaitWithTimeout(task, 5, TimeUnit.SECONDS)));
        Task<Integer> length = task.continueWith(TaskExecutors.DIRECT, t -> t.getResult().length());
        assertEquals(5, (int) awaitOffMain(() -> TaskUtils.awaitWithTimeout(length, 5, TimeUnit.SECONDS)));
    }

    @Test
    public void failuresTimeoutsAndGroupsReachTheWaiter() throws Exception {
        final IOException cause = new IOException("no service");
        final TaskImpl<Object> failed = TaskUtils.call(pool, () -> {
            throw cause;
        });
        try {
            awaitOffMain(() -> TaskUtils.await(failed));
            fail();
        } catch (ExecutionException e) {
            assertSame(cause, e.getCause());
        }

        final TaskCompletionSource<String> never = new TaskCompletionSource<>();
        try {
            awaitOffMain(() -> TaskUtils.awaitWithTimeout(never.task, 50, TimeUnit.MILLISECONDS));
            fail();
        } catch (TimeoutException expected) {
        }
        assertTrue(never.trySetResult("late"));
        assertTrue(!never.trySetResult("again"));

        // a group completes once all parts have, and fails when one part failed
        TaskImpl<?> all = TaskUtils.whenAll(Arrays.asList(never.task, failed));
        assertTrue(all.isComplete());
        try {
            awaitOffMain(() -> TaskUtils.await(all));
            fail();
        } catch (ExecutionException e) {
            assertSame(cause, e.getCause().getCause());
        }
        TaskCompletionSource<String> open = new TaskCompletionSource<>();
        TaskImpl<?> pending = TaskUtils.whenAll(Arrays.asList(never.task, open.task));
        assertTrue(!pending.isComplete());
        open.setResult("done");
        assertTrue(pending.isSuccessful());

        // waiting on the main thread is refused
        try {
            TaskUtils.await(never.task);
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
