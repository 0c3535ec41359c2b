package app.selection;

/** The selection a recognition session hands over with its result (RecognitionCallbacks.notifyResult); the app reads none of its members. */
public interface SelectionRequest {
}
