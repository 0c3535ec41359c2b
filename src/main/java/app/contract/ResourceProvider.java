package app.contract;

/**
 * The registry's resource service (ServiceRegistry.deviceService and its other names).
 * Its implementation is app.bridge4.MessageResourceProvider; callers cast to it.
 */
public interface ResourceProvider {
}
