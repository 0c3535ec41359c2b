/*
 * Static helpers for the task types: blocking waits with and without a timeout, joining a list of
 * tasks, starting a Callable on an executor, making an already-successful task, and turning a
 * finished task into its result or a thrown exception. The waits register a LatchListener on an
 * incomplete task and then read the outcome through getResult. Every path out of a wait therefore
 * ends in the same three-way mapping of success, cancellation or failure.
 */
package app.tasks;

import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;
import com.google.android.gms.common.internal.Preconditions;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class TaskUtils {

    /**
     * Функция ожидания завершения задачи.
     *
     * @param task дожидающаяся завершения задача.
     * @throws ExecutionException если задача завершилась ошибкой.
     * @throws CancellationException если задача была отменена.
     */
    public static <TResult> TResult await(Task<TResult> task)
            throws ExecutionException, InterruptedException {

        // Preconditions.checkNotMainThread throws IllegalStateException on the main thread,
        // because the wait below can block without limit.
        Preconditions.checkNotMainThread();
        int seed = AwaitKt$1.subSequence();
        Preconditions.checkNotNull(task, AwaitKt$1.subSequence(seed * 2 % seed != 0
                ? DisplayUtils.fill(85, 94, "") : "", 4));

        // A task that is already complete is resolved at once, without registering listeners or
        // creating a latch.
        if (task.isComplete()) {
            return (TResult) getResult(task);
        }

        LatchListener latch = new LatchListener();

        task.addOnSuccessListener(TaskExecutors.DIRECT, latch);
        task.addOnCanceledListener(TaskExecutors.DIRECT, latch);
        task.addOnCompleteListener(TaskExecutors.DIRECT, latch);

        // Blocks until one of the LatchListener callbacks counts down; an InterruptedException
        // propagates to the caller.
        latch.latch.await();

        return (TResult) getResult(task);
    }

    /**
     * Функция ожидания заверешния задачи с таймаутом.
     *
     * @param task    дожидающаяся завершения задача
     * @param timeout таймаут на ожидание
     * @param unit    единицы измерения таймаута
     * @throws ExecutionException    если задача завершилось ошибкой
     * @throws InterruptedException  если ожидание было прервано
     * @throws TimeoutException      если ожидание завершилось по таймауту
     * @throws CancellationException если задача была отменена
     */
    public static <TResult> TResult awaitWithTimeout(Task<TResult> task, long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        Preconditions.checkNotMainThread();
        int seed = SignerLocation$1.copyValueOf();
        Preconditions.checkNotNull(task, SignerLocation$1.copyValueOf(seed * 5 % seed != 0
                ? SignerLocation$1.copyValueOf("", 64) : "", 2));
        int seed1 = SignerLocation$1.copyValueOf();
        Preconditions.checkNotNull(unit, SignerLocation$1.copyValueOf(seed1 * 4 % seed1 != 0
                ? DVCSConstructionException$1.regionMatches("", 11, 106) : "", 4));

        if (task.isComplete()) {
            return (TResult) getResult(task);
        }

        LatchListener latch = new LatchListener();

        task.addOnSuccessListener(TaskExecutors.DIRECT, latch);
        task.addOnCanceledListener(TaskExecutors.DIRECT, latch);
        task.addOnCompleteListener(TaskExecutors.DIRECT, latch);

        // await(timeout, unit) returns false when the time elapses before the latch opens, and
        // that becomes a TimeoutException. The task itself is not canceled.
        if (latch.latch.await(timeout, unit)) {
            return (TResult) getResult(task);
        } else {
            int seed2 = SignerLocation$1.copyValueOf();
            throw new TimeoutException(SignerLocation$1.copyValueOf(seed2 * 3 % seed2 != 0
                    ? ResponseParser.parse(60, 41, "") : "", 2));
        }

    }

    public static TaskImpl whenAll(List list) {
        // A null or empty list yields a task that has already succeeded with a null result.
        if (list != null && !list.isEmpty()) {
            // Every element is checked for null before any listener is attached, so a bad list
            // leaves no task partly wired.
            for (Object task : list) {
                if (task == null) {
                    int seed = CryptoHelper.seed();
                    throw new NullPointerException(CryptoHelper.pad(36, 1, seed * 2 % seed != 0
                            ? DVCSConstructionException$1.regionMatches("", 71, 58) : ""));
                }
            }

            TaskImpl combinedTask = new TaskImpl<>();

            // One CountingListener is shared by all tasks and sized by list.size(). For three
            // tasks, it settles the combined task on the third outcome.
            CountingListener countingListener = new CountingListener(list.size(), combinedTask);

            for (Task task : (List<Task>) list) {
                task.addOnSuccessListener(TaskExecutors.DIRECT, countingListener);
                task.addOnCanceledListener(TaskExecutors.DIRECT, countingListener);
                task.addOnCompleteListener(TaskExecutors.DIRECT, countingListener);
            }

            return combinedTask;
        } else {
            return forResult((Object) null);
        }
    }

    @Deprecated
    public static TaskImpl call(Executor executor, Callable callable) {
        int seed = CryptoHelper.seed();
        // Both the executor and the callable are checked before anything is scheduled.
        Preconditions.checkNotNull(executor, CryptoHelper.pad(57, 4, seed * 3 % seed == 0
                ? "" : AndroidDispatcherFactory$1.split(3, 35, "")));
        int seed1 = CryptoHelper.seed();
        Preconditions.checkNotNull(callable, CryptoHelper.pad(42, 2, seed1 * 3 % seed1 == 0
                ? "" : MessageStrings.concat(92, 104, "")));
        TaskImpl task = new TaskImpl<>();
        executor.execute(new CallableRunnable(task, callable));
        return task;
    }

    /**
     * The returned task is already settled as successful, so getResult on it returns result
     * directly.
     */
    public static <TResult> TaskImpl<TResult> forResult(TResult result) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.setResult(result);
        return task;
    }

    public static Object getResult(Task task) throws ExecutionException {
        // Success is tested first and cancellation second. A canceled task throws
        // CancellationException, and every other case throws an ExecutionException wrapping
        // getException().
        if (task.isSuccessful()) {
            return task.getResult();
        } else if (task.isCanceled()) {
            int seed = DisplayUtils.seed();
            throw new CancellationException(DisplayUtils.fill(122, 3, seed * 5 % seed == 0
                    ? "" : HashSP800DRBG$1.equals(26, "")));
        } else {
            throw new ExecutionException(task.getException());
        }
    }
}
