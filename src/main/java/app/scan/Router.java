package app.scan;

/** The scan's recognition callback, one of the callbacks handed to the recognizer view (app.core.AppComponents). */
public interface Router {
}
