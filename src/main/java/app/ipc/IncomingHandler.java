/*
 * Takes each message delivered on the looper given at construction and passes it, together with
 * the MessengerClient that created this handler, to MessengerClient.dispatch.
 */
package app.ipc;

import android.os.Looper;
import android.os.Message;

import compat.BaseHandler;

public final class IncomingHandler extends BaseHandler {
    public final MessengerClient owner;

    public IncomingHandler(MessengerClient messengerClient, Looper looper) {
        super(looper);
        this.owner = messengerClient;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        MessengerClient.dispatch(this.owner, message);
    }
}
