package lifecycle;

/** Something registered for lifecycle callbacks that can take itself off again. */
public interface LifecycleObserver {
    void unregister();
}
