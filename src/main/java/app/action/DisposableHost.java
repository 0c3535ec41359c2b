package app.action;

/**
 * What a screen container holds to refresh the views of its configuration. The one job is called
 * under two names (dispose, flushViews) and each implementer writes one of them; the other hands on.
 */
public interface DisposableHost {
    default void dispose() {
        flushViews();
    }

    default void flushViews() {
        dispose();
    }
}
