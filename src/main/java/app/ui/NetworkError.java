package app.ui;

/**
 * A component that holds an event handler of its own (an embedded configuration screen) and can
 * drop it.
 */
public interface NetworkError {
    void resetHandler();
}
