/*
 * Result type that holds either a success value or an integer failure code.
 */
package app.outcome

sealed class Outcome<out T, out E> {
    data class Success<out T>(val value: T) : Outcome<T, Nothing>()
    data class Failure<out T>(val code: Int) : Outcome<T, Int>()
}
