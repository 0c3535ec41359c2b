package app.push;

/** The frame outcome a recognition session reports with a notification key (RecognitionCallbacks.notifyMessage); the app reads none of its members. */
public interface FrameResult {
}
