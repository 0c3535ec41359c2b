package execution;

import auth.AuthState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import document.fields.DocumentFields;
import document.fields.KeyValuePair;

public interface Dispatcher {

    /**
     * Dispatches the given state and document fields.
     * @param state the authorization state.
     * @param documentType the document fields.
     * @param onSuccess the success callback.
     * @param onError the error callback.
     */
    void execute(AuthState state, DocumentFields documentType, Function1<? super KeyValuePair, Unit> onSuccess, Function1<? super Integer, Unit> onError);

}
