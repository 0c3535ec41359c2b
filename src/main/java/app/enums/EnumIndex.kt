package app.enums

/**
 * Enums kept as ints: value 1..n stands for ordinal 0..n-1, 0 for none (DataMatchResult's status).
 */
object EnumIndex {
    /** The ordinal of [value]; 0 (none) has none. */
    @JvmStatic
    fun ordinal(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }

    /** The values of an enum of [count] constants, in order. */
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
