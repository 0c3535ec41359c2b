package handlers;

/** A page a plug-in hands to ServiceLocator.addHandler; its priority must lie in 1-99. */
public interface PageHandler {
    int getPriority();
}
