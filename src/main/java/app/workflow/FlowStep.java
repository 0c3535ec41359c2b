/*
 * Extends CardInfo with attaching a ResultCallback and detaching from a RecognitionFlow.
 */
package app.workflow;

import bridge.ResultCallback;
import app.cards.CardInfo;
import recognition.session.RecognitionFlow;

public interface FlowStep extends CardInfo {
    void attach(ResultCallback resultCallback);

    void detach(RecognitionFlow recognitionFlow);
}
