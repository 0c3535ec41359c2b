/*
 * Callback that receives a result code with its data string and logs events by category, action
 * and label.
 */
package app.response;

import app.face.ErrorCodes;

public interface CallbackHandler {
    void deliverResult(ErrorCodes.ErrorCode callbackResult, String callbackData);

    void logEvent(String eventCategory, String eventAction, String eventLabel);
}
