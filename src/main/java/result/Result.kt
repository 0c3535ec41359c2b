package result

/**
 * Either a [Success] value or an [Error] with its code (the scanned-document decoder's result,
 * net.zalribex.ResponseDecoder).
 */
sealed class Result<out T, out E> {

	class Success<out T>(val value: T) : Result<T, Nothing>()

	class Error<out E>(val code: E) : Result<Nothing, E>()
}
