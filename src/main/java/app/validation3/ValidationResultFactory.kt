/*
 * Parses the fields and wraps the config as Success or an error code as Failure.
 */
package app.validation3

import app.connection.ConnectionRef
import app.parser.DimensionParser
import app.picker.PickerResult
import app.picker.ResultStatus
import app.result2.Either

class ValidationResultFactory(val repository: DimensionParser) {
    fun buildResult(fields: ArrayList<String>): Either<Int, ConnectionRef> {
        val config = repository.parse(fields)
        val key = config.connectionKey
        // All three key parts must be non-empty; for example, an empty token gives the Invalid
        // code and therefore Failure.
        val code = if (key.server.isNotEmpty() && key.path.isNotEmpty() && key.token.isNotEmpty())
            ResultStatus.Ok.code
        else PickerResult.Invalid.code
        return if (code == ResultStatus.Ok.code) Either.Success(config) else Either.Failure(code)
    }
}
