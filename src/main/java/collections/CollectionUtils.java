package collections;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;

import java.util.Collection;

/** Collection helpers; transform hands on to Guava's view of each element mapped by the function. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <F, T> Collection<T> transform(Collection<F> from, Function<? super F, T> function) {
        return Collections2.transform(from, function);
    }
}
