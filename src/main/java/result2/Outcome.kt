/*
 * Declares a result contract whose status is either a boolean value or a failure wrapping an
 * Exception.
 */
package result2

interface Outcome {
    fun describe(): String
    fun getStatus(): Status2
    fun mapCode(code: Int): Int
    fun lookupIndex(name: String): Int

    sealed class Status2 {
        data class BooleanStatus(val value: Boolean) : Status2()
        data class Failure(val cause: Exception) : Status2()
    }
}
