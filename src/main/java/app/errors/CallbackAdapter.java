package app.errors;

import app.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements OnSuccessListener {

    public final Function1 callback;

    public CallbackAdapter(TokenSyncCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object result) {
        callback.invoke(result);
    }

}
