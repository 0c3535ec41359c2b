package app.dispatch2

import app.auth.AuthState
import app.mapping.ResultMapper
import document.fields.DocumentFields
import document.fields.KeyValuePair
import execution.Dispatcher
import provider.ActionHandler
import result.Result2

class ResultDispatcher(val repository: ResultMapper, val reader: Dispatcher) :
    ActionHandler<(DocumentFields) -> Unit> {

    override fun dispatch(list: ArrayList<*>, onSuccess: (DocumentFields) -> Unit, onError: (Any) -> Unit) {
        val document = repository.map(list)
        when (document) {
            is Result2.Success -> {
                // 成功
                val value = document.value as KeyValuePair
                reader.execute(
                    AuthState.DEFAULT,
                    value,
                    onSuccess,
                    onError
                )
            }

            is Result2.Error -> {
                // 失败
                onError(document.errorCode)
            }
        }
    }
}
