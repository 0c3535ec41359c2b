package app.session3;

/** Told when a bundle event is dispatched. */
public interface BundleListener {
    void onBundleEvent();
}
