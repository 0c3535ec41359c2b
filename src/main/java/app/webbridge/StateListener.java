package app.webbridge;

/** Told to drop its state (implemented by app.ui.DisplayUtils). */
public interface StateListener {
    void clearState();
}
