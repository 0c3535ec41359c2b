package app.contract;

/**
 * The registry's cache service (ServiceRegistry.cacheService / appService).
 * Its implementation is app.bridge4.SingletonHolder; callers cast to it.
 */
public interface ActionListener {
}
