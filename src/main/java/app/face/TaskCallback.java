package app.face;

/**
 * A step that waits for a permission: run once it is granted (the primary action), cancel when it is
 * refused (the secondary action).
 */
public interface TaskCallback {
    void run();

    void cancel();

    default void onPrimary() {
        run();
    }

    default void onSecondary() {
        cancel();
    }
}
