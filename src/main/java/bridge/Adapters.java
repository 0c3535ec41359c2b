package bridge;

/** The adapters plug-ins hand in (ServiceLocator.addHandlerDescriptor). */
public final class Adapters {
    private Adapters() {
    }

    /** A page descriptor a plug-in hands to ServiceLocator.addHandlerDescriptor; its priority must lie in 1-99. */
    public interface CountingAdapter {
        int getPriority();
    }
}
