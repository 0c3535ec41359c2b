/*
 * Maps a raw list to a Result2. On success the DocumentFields are handed to the Dispatcher with
 * AuthState.DEFAULT, and on error only the code reaches onError.
 */
package app.dispatch2

import auth.AuthState
import app.mapping.ResultMapper
import document.fields.DocumentFields
import document.fields.KeyValuePair
import execution.Dispatcher
import provider.ActionHandler
import result.Result2

class ResultDispatcher(val repository: ResultMapper, val reader: Dispatcher) :
    ActionHandler<(KeyValuePair) -> Unit> {

    override fun dispatch(list: ArrayList<*>, onSuccess: (KeyValuePair) -> Unit, onError: (Int) -> Unit) {
        // The cast is unchecked, so elements that are not strings are not caught here.
        @Suppress("UNCHECKED_CAST")
        val document = repository.map(list as ArrayList<String>)
        when (document) {
            is Result2.Success -> {
                // 成功
                val value = document.value as DocumentFields
                // Both callbacks are passed through unchanged, so the Dispatcher decides which one
                // fires.
                reader.execute(
                    AuthState.DEFAULT,
                    value,
                    onSuccess,
                    onError
                )
            }

            is Result2.Error -> {
                // 失败
                onError(document.code)
            }
        }
    }
}
