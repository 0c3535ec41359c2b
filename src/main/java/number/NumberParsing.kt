package number

/** The number a configured value holds, or 0 when it holds none. */
fun String.parseFloatOrZero(): Float = trim().toFloatOrNull() ?: 0f
