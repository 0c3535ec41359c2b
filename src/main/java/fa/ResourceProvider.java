package fa;

/** A holder of resources that can be released (implemented by app.ui.DisplayUtils). */
public interface ResourceProvider {
    void release();
}
