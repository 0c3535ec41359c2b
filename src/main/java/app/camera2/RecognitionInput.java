package app.camera2;

/** What a recognizer is set up for and recognizes on (the recognizer view's holder). */
public interface RecognitionInput {
}
