package app.scan

/** Left padding of length prefixes. */
object PadHelper {
    /** [value] with one more zero on its left, after [prefix]. */
    @JvmStatic
    fun padZeroLeft(prefix: String, value: String): String = prefix + '0' + value
}
