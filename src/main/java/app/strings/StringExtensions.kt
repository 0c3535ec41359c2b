package app.strings

// String helpers in the form the interceptor calls them.

/** Whether this equals [other], ignoring case. */
internal fun String.i(other: String): Boolean = equals(other, ignoreCase = true)

/** Index of the last occurrence of [other], or -1. */
internal fun String.m(other: String): Int = lastIndexOf(other)

/** Whether this contains [other]. */
internal fun String.d(other: String): Boolean = contains(other)
