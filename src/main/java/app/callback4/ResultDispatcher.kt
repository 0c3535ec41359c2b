package app.callback4

import app.bridge2.ContextKey

/** Runs one request for a screen: the inputs in, then the success callback or the error callback with a code. */
interface ResultDispatcher<S> {
    fun dispatch(list: ArrayList<String>, onSuccess: S, onError: (Any) -> Unit, key: ContextKey)

    /** [dispatch] in the form the selection command calls it: its list may hold nulls and its error callback takes the code. */
    @Suppress("UNCHECKED_CAST")
    fun select(list: ArrayList<String?>, onSuccess: S, onError: (Int) -> Unit, key: ContextKey) =
        dispatch(list as ArrayList<String>, onSuccess, { onError(it as Int) }, key)

    /** [dispatch] under the names the card sources call it by; their error callback takes the code. */
    fun load(list: ArrayList<String>, onSuccess: S, onError: (Int) -> Unit, key: ContextKey) =
        dispatch(list, onSuccess, { onError(it as Int) }, key)

    fun open(list: ArrayList<String>, onSuccess: S, onError: (Int) -> Unit, key: ContextKey) =
        load(list, onSuccess, onError, key)
}
