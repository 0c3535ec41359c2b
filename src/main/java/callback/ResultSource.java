package callback;

import app.network.Payload;

import app.status.ErrorInfo;

/**
 * This interface represents the source of a result.
 *
 */
public interface ResultSource {

    /**
     * Returns the result.
     * @return the result.
     */
    byte[] getResult();

    /**
     * Returns the error information.
     * @return the error info.
     */
    ErrorInfo getPayload();

    /**
     * Returns the request.
     * @return the request.
     */
    Payload getRequest();

}
