package app.result4

/**
 * Result wrapper for success or failure.
 */
sealed class Result2<out T> {
    data class Success<out T>(val value: T) : Result2<T>()
    data class Failure<out T>(val code: Int) : Result2<T>()
}
