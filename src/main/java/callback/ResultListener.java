package callback;

import app.network.ConnectionListener;

import app.status.ErrorInfo;

import app.network.Payload;

public interface ResultListener extends ResultSource {

    /**
     * Sets the connection listener to be used by this result listener.
     * @param listener the connection listener.
     */
    void setListener(ConnectionListener listener);

    /**
     * Passes error information to this result listener.
     * @param payload the error information.
     */
    void onPayload(ErrorInfo payload);

    void onComplete();

    void onSuccess();

    void onCancel();

    /**
     * Passes a request to this result listener.
     * @param payload the request.
     */
    void onRequest(Payload payload);

}
