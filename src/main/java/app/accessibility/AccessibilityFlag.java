package app.accessibility;

/** The scan overlay's callback, one of the callbacks handed to the recognizer view (app.core.AppComponents). */
public interface AccessibilityFlag {
}
