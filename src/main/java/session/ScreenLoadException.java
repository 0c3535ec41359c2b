package session;

/** Thrown by app.bridge4.ScreenRenderer when the screen it is asked to show cannot be resolved. */
public class ScreenLoadException extends Exception {
    public ScreenLoadException() {
        super();
    }
}
