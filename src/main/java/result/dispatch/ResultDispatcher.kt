package result.dispatch

import auth.AuthState
import document.fields.KeyValuePair
import execution.Dispatcher
import net.zalribex.ResponseDecoder
import provider.ActionHandler
import result.Result

/**
 * Decodes a scanned document's values and hands the fields on to [reader] in the default state,
 * or reports the decoder's error code (the ActivityEventProvider's handler).
 */
class ResultDispatcher(val decoder: ResponseDecoder, val reader: Dispatcher) :
    ActionHandler<(KeyValuePair) -> Unit> {

    override fun dispatch(list: ArrayList<*>, onSuccess: (KeyValuePair) -> Unit, onError: (Int) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        when (val document = decoder.decode(list as ArrayList<Byte?>)) {
            is Result.Success -> reader.execute(AuthState.DEFAULT, document.value, onSuccess, onError)
            is Result.Error -> onError(document.code)
        }
    }
}
