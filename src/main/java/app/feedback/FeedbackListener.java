package app.feedback;

/** Receives the scan overlay's user feedback. */
public interface FeedbackListener {
}
