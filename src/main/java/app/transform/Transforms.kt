package app.transform

import com.google.common.base.Function

/** Applies a transformer to each item of a list. */
object Transforms {
    @JvmStatic
    fun <F, T> applyAll(items: List<F>, transformer: Function<F, T>): List<T> = items.map { transformer.apply(it) }
}
