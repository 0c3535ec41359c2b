/*
 * Maps the incoming strings through ResultMapper, then either starts verification on the
 * FilePickerController with the mapped value or reports the failure code to onError.
 */
package app.validation4

import app.activityresult.FilePickerController
import app.bridge2.ContextKey
import app.callback4.ResultDispatcher
import app.result.ResultMapper
import app.result2.Either

internal class TokenValidationUseCase(
    private val handler: FilePickerController,
    private val parser: ResultMapper
) : ResultDispatcher<(List<String>) -> Unit> {

    override fun dispatch(
        list: ArrayList<String>,
        onSuccess: (List<String>) -> Unit,
        onError: (Any) -> Unit,
        key: ContextKey
    ) {
        // On failure the controller is never called, and on success the callbacks and key are
        // passed through unchanged.
        when (val result = parser.buildResult(list)) {
            is Either.Success -> handler.startVerification(result.value, onSuccess, onError, key)
            is Either.Failure -> onError(result.code)
        }
    }
}
