/*
 * Turns the string list into an Either through the ResponseBuilder. A Success value is passed to
 * the source's request together with both callbacks, and a Failure calls onError with its code
 * directly.
 */
package app.permission.dispatch

import app.bridge2.ContextKey
import app.result2.Either
import app.label.LabeledValue
import app.callbacks3.ResultCallback
import mapping.ResponseBuilder
import app.permission.ActivityPermissionSource

class ResultDispatcher(
    source: ActivityPermissionSource,
    private val factory: ResponseBuilder
) : app.callback4.ResultDispatcher<() -> Unit> {

    /**
     * The source is kept only through its ResultCallback type.
     */
    private val resultCallback: ResultCallback = source

    override fun dispatch(model: ArrayList<String>, onPass: () -> Unit, onError: (code: Any) -> Unit, context: ContextKey) {
        val response = factory.buildResult(model)
        when (response) {
            is Either.Success<*> -> {
                // The cast throws ClassCastException if the success value is not a LabeledValue.
                val value = response.value as LabeledValue<*>
                resultCallback.request(value, onPass, onError)
            }
            is Either.Failure<*> -> {
                onError(response.code)
            }
        }
    }

}
