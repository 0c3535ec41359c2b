package app.dispatch3

import app.bridge2.ContextKey
import app.callback4.ResultDispatcher
import app.connection.ConnectionRef
import app.result2.Either
import app.validation3.ValidationResultFactory
import loader.ResultLoader
import loaderimpl.DefaultResultLoader

class ResponseDispatcher(
    processor: DefaultResultLoader,
    @JvmField val parser: ValidationResultFactory
) : ResultDispatcher<(List<String>) -> Unit> {

    @JvmField
    val processor: ResultLoader = processor

    override fun dispatch(
        tokenValue: ArrayList<String>,
        progressCallback: (List<String>) -> Unit,
        errorCallback: (Any) -> Unit,
        contextKey: ContextKey
    ) {
        val result = parser.buildResult(tokenValue)
        when (result) {
            is Either.Success -> {
                val ref = result.value as ConnectionRef
                processor.load(ref, progressCallback, errorCallback)
            }
            is Either.Failure -> errorCallback(result.code)
        }
    }
}
