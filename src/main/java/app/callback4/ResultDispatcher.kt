package app.callback4

import app.bridge2.ContextKey

/** Runs one request for a screen: the inputs in, then the success callback or the error callback with a code. */
interface ResultDispatcher<S> {
    fun dispatch(list: ArrayList<String>, onSuccess: S, onError: (Any) -> Unit, key: ContextKey)
}
