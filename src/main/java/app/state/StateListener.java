package app.state;

/** Told when the scan overlay's state changes. */
public interface StateListener {
}
