package app.preview;

/** Told when a view's size changes. */
public interface SizeChangeListener {
    void updateScale(int width, int height);
}
