package app.provider

/**
 * Runs a command on its argument list and answers through [onSuccess] or with an error code. Commands write
 * one of the names (handleResult, dispatch, load); callers may use any of them, each hands on to the others.
 */
interface Processor<T> {
    fun handleResult(data: ArrayList<String>, onSuccess: T, onError: (Int) -> Unit): Unit = dispatch(data, onSuccess, onError)

    fun dispatch(data: ArrayList<String>, onSuccess: T, onError: (Int) -> Unit): Unit = handleResult(data, onSuccess, onError)

    fun load(data: ArrayList<String>, onSuccess: T, onError: (Int) -> Unit) = handleResult(data, onSuccess, onError)
}
