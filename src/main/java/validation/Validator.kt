package validation

/** Checks a request setting before it is applied. */
object Validator {
    /** A timeout may not be negative. */
    @JvmStatic
    fun validate(timeout: Number) {
        require(timeout.toLong() >= 0) { "timeout < 0" }
    }
}
