package app.vector;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A cache that creates each value from its key on first use; subclasses say how. */
public abstract class FloatVector<K, V> {
    public final Map<K, V> cache;

    public FloatVector(int capacity) {
        cache = Collections.synchronizedMap(new HashMap<>(capacity));
    }

    public FloatVector(float[] defaultColors) {
        this(defaultColors.length);
    }

    public abstract V create(K key);
}
