/*
 * Builds a load request from raw strings and accepts it only when the config's primary and
 * secondary fields are both non-empty.
 */
package app.result

import app.layout.LayoutHelper
import app.picker.PickerResult
import app.picker.PickerState
import ch.LoadRequest
import app.result2.Either

class ResultMapper(
    val source: LayoutHelper
) {
    fun buildResult(rawValues: ArrayList<String>): Either<Int, LoadRequest> {
        val loadRequest = LoadRequest(
            config = source.createFromStrings(rawValues)
        )

        val config = loadRequest.config
        // For example, primary "a" with an empty secondary gives InvalidLogin, which is returned
        // as Failure.
        val stateError = if (config.primary.isEmpty() || config.secondary.isEmpty()) {
            PickerResult.InvalidLogin.value
        } else {
            PickerState.Valid.value
        }

        return if (stateError != PickerState.Valid.value)
            Either.Failure(stateError)
        else
            Either.Success(loadRequest)
    }
}
