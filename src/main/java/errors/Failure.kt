package errors

/** A failed precondition, thrown by [raise]. */
sealed class Failure(message: String?) : RuntimeException(message) {
    fun raise(): Nothing = throw this

    /** A numeric argument out of its range ([flags] keeps the caller's form). */
    class InvalidArgument(val flags: Int) : Failure(null)
}
