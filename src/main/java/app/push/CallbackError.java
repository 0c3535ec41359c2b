package app.push;

/** The error a recognition session reports with a notification key (RecognitionCallbacks.notifyError); the app reads none of its members. */
public interface CallbackError {
}
