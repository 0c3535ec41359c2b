/*
 * Abstract base for an asynchronous result that completes once. Result and state queries are
 * abstract, and so are the listener registrations that return TaskImpl. The seven other methods,
 * two listener overloads and five continuation variants, throw UnsupportedOperationException here;
 * they work only where a subclass overrides them, as TaskImpl does for all seven. Callers register
 * listeners or continuations, then read the outcome through isSuccessful, getResult or
 * getException.
 */
package app.tasks;

import java.util.concurrent.Executor;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.ui.DisplayUtils;
import app.util2.ResponseParser;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

public abstract class Task<TResult> {
  /**
   * Takes an OnCanceledListener and requires the DirectExecutor type; this base version only
   * throws.
   */
  public void addOnCompleteListener(DirectExecutor runnableExecutor, OnCanceledListener listener) {
    int seed;
    throw new UnsupportedOperationException(DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches())
        * 4 % seed != 0 ? AndroidDispatcherFactory$1.split(60, 59, "")
        : "", 5, 37));
  }

  /**
   * Accepts a CompletionListener; TaskImpl's override queues it with the given executor.
   */
  public void addOnFailureListener(Executor executor, CompletionListener listener) {
    int seed;
    throw new UnsupportedOperationException(HashSP800DRBG$1.equals(4,
        (seed = HashSP800DRBG$1.equals()) * 4 % seed != 0
        ? DisplayUtils.decode(113, 79, "")
        : ""));
  }

  /**
   * TaskImpl routes this through addOnCanceledListener with the main-thread executor and returns
   * the same task.
   */
  public abstract TaskImpl addOnFailureListener(OnFailureListener listener);
  /**
   * Takes an OnFailureListener; TaskImpl wraps it in an OnFailureDispatcher.
   */
  public abstract TaskImpl addOnCanceledListener(Executor executor, OnFailureListener listener);
  /**
   * Both success overloads return the task itself for chaining; in TaskImpl the one-argument form
   * uses the main-thread executor.
   */
  public abstract TaskImpl addOnSuccessListener(OnSuccessListener listener);
  public abstract TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener);

  /**
   * Every continuation variant returns a new task, which only an overriding subclass can produce.
   */
  public <TContinuationResult> Task<TContinuationResult> continueWith(TaskContinuation<TResult, TContinuationResult> continuation) {
    int seed;
    throw new UnsupportedOperationException(SignerLocation$1.copyValueOf((seed = SignerLocation$1.copyValueOf())
        * 2 % seed != 0
        ? AndroidDispatcherFactory$1.split(95, 45, "")
        : "", 3));
  }

  public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, TaskContinuation<TResult, TContinuationResult> continuation) {
    int seed;
    throw new UnsupportedOperationException(AndroidDispatcherFactory$1.split(124, 4,
        (seed = AndroidDispatcherFactory$1.split()) * 2 % seed != 0
        ? HashSP800DRBG$1.equals(75, "") : ""));
  }

  /**
   * Like continueWith, except that the continuation's result type is itself a Task.
   */
  public <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, TaskContinuation<TResult, Task<TContinuationResult>> continuation) {
    int seed;
    throw new UnsupportedOperationException(HashSP800DRBG$1.equals(2,
        (seed = HashSP800DRBG$1.equals()) * 2 % seed == 0
        ? ""
        : AwaitKt$1.subSequence("", 49)));
  }

  /**
   * In TaskImpl this returns null for pending, successful and cancelled tasks alike.
   */
  public abstract Exception getException();
  /**
   * In TaskImpl, getResult wraps any stored failure, while getResultOrThrow rethrows an
   * IOException failure unchanged.
   */
  public abstract TResult getResult();
  public abstract Object getResultOrThrow();
  public abstract boolean isCanceled();
  public abstract boolean isComplete();
  public abstract boolean isSuccessful();

  /**
   * Without an executor, TaskImpl runs the continuation through the main-thread executor.
   */
  public <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> continuation) {
    int seed;
    throw new UnsupportedOperationException(SignerLocation$1.copyValueOf((seed = SignerLocation$1.copyValueOf())
        * 4 % seed != 0
        ? MessageStrings.decode(115, 24, "") : "", 5));
  }

  public <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
    int seed;
    throw new UnsupportedOperationException(HashSP800DRBG$1.equals(2,
        (seed = HashSP800DRBG$1.equals()) * 2 % seed != 0 ? ResponseParser.decode(61, 25, "")
        : ""));
  }
}
