package license;

import inject.ValueProvider;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.parsing2.TextAppender;

/** A {@link ValueProvider} that caches the value using the double-check idiom. */
public final class DoubleCheck<T> implements ValueProvider<T> {
  public static final Object UNINITIALIZED = new Object();

  public volatile ValueProvider<T> provider;
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheck(Provider provider) {
    this.provider = provider;
  }

  @SuppressWarnings("unchecked")
    // cast only happens when result comes from the provider
  @Override
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          checkNotReplaced(instance, result);
          instance = result;

          // Null out the reference to the provider. We are never going to need it again, so we
          // can make it eligible for GC.
          provider = null;
        }
      }
    }
    return (T) result;
  }

  /** Returns a {@link ValueProvider} that caches the value from the given delegate. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static ValueProvider of(Provider delegate) {
    if ((Object) delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new DoubleCheck<>(delegate);
  }

  public static void checkNotReplaced(Object instance, Object newInstance) {
    if (instance != UNINITIALIZED && instance != newInstance) {
      int key1 = AwaitKt$1.subSequence();
      StringBuilder message = new StringBuilder()
          .append(AwaitKt$1.subSequence(key1 * 3 % key1 == 0
              ? ""
              : DVCSConstructionException$1.regionMatches("", 42, 118), 3))
          .append(instance);
      int key2 = AwaitKt$1.subSequence();
      message.append(AwaitKt$1.subSequence(key2 * 5 % key2 == 0
              ? ""
              : DVCSConstructionException$1.regionMatches("", 13, 53), 2))
          .append(newInstance);
      int key3 = AwaitKt$1.subSequence();
      throw new IllegalStateException(TextAppender.appendChars(key3 * 4 % key3 != 0
          ? AwaitKt$1.subSequence("", 25)
          : "", 3, message));
    }
  }
}
