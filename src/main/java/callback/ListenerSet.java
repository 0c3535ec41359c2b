package callback;

import app.network.ConnectionListener;
import app.network.Payload;
import app.status.ErrorInfo;

/**
 * The result of one connection: keeps the last status and the request's progress/data, and hands
 * the outcome on to the connection's listener (success: connected, cancel: error, complete:
 * disconnected).
 */
public final class ListenerSet implements ResultListener {

    private ConnectionListener listener;
    private ErrorInfo payload;
    private Payload request;

    @Override
    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPayload(ErrorInfo payload) {
        this.payload = payload;
    }

    @Override
    public void onComplete() {
        if (listener != null) {
            listener.onDisconnected(this);
        }
    }

    @Override
    public void onSuccess() {
        if (listener != null) {
            listener.onConnected(this);
        }
    }

    @Override
    public void onCancel() {
        if (listener != null) {
            listener.onError(this);
        }
    }

    @Override
    public void onRequest(Payload payload) {
        this.request = payload;
    }

    @Override
    public byte[] getResult() {
        return request == null ? null : request.data;
    }

    @Override
    public ErrorInfo getPayload() {
        return payload;
    }

    @Override
    public Payload getRequest() {
        return request;
    }
}
