package license;

import inject.ValueProvider;

/** A {@link ValueProvider} that can be wrapped by {@link DoubleCheck}. */
public interface Provider<T> extends ValueProvider<T> {}
