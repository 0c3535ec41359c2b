package app.messaging;

/** The scan's detection callback, one of the callbacks handed to the recognizer view (app.core.AppComponents). */
public interface MessageHub {
}
