package app.camera2;

/** Told of a camera's events (its scan settings' callback). */
public interface Listener {
}
