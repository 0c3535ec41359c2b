package cache

import java.util.Collections

/** A cache that creates each value from its key on first use; subclasses say how. */
abstract class ComputingCache(capacity: Int) {
    @JvmField
    val cache: MutableMap<Any?, Any?> = Collections.synchronizedMap(HashMap(capacity))

    abstract fun compute(key: Any?): Any?
}
