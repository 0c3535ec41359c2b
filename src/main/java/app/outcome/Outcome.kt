package app.outcome

sealed class Outcome<out T> {
    data class Success<out T>(val value: T) : Outcome<T>()
    data class Failure<out T>(val code: Int) : Outcome<T>()
}
