/*
 * Builds the IllegalStateException that TaskImpl throws when a completion call reaches an already
 * finished task. A message prefix is joined to a part chosen by the task's state, checked in
 * order: stored exception, success, cancellation, then a fallback. The stored exception becomes
 * the cause and may be null.
 */
package app.tasks;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class TaskStateException extends IllegalStateException {
  /**
   * The cause is null when the task did not fail.
   */
  public TaskStateException(String message, Exception exception) {
    super(message, exception);
  }

  public static IllegalStateException create(Task<?> task) {
    String valueOf;
    int seed;
    // A pending task yields a plain IllegalStateException, not this subclass, and no cause.
    if (!task.isComplete()) {
      return new IllegalStateException(HashSP800DRBG$1.equals(3,
          (seed = HashSP800DRBG$1.equals()) * 4 % seed == 0 ? "" : AwaitKt$1.subSequence("", 114)));
    }
    Exception exception = task.getException();
    if (exception != null) {
      seed = HashSP800DRBG$1.equals();
      valueOf = HashSP800DRBG$1.equals(3,
          seed * 4 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 113));
    } else if (task.isSuccessful()) {
      seed = HashSP800DRBG$1.equals();
      // For a successful task the result's String.valueOf is appended, so a null result adds the
      // text null.
      valueOf = HashSP800DRBG$1.equals(4,
          seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 15, 78))
          .concat(String.valueOf(task.getResult()));
    } else if (task.isCanceled()) {
      seed = HashSP800DRBG$1.equals();
      valueOf = HashSP800DRBG$1.equals(4,
          seed * 2 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 103, 27) : "");
    } else {
      seed = HashSP800DRBG$1.equals();
      valueOf = HashSP800DRBG$1.equals(1,
          seed * 3 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 6));
    }
    String prefix = HashSP800DRBG$1.equals(1,
        (seed = HashSP800DRBG$1.equals()) * 4 % seed == 0 ? "" : HashSP800DRBG$1.equals(55, ""));
    return new TaskStateException(prefix.concat(valueOf), exception);
  }
}
