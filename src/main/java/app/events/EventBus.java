package app.events;

/**
 * The app's event bus as the service registry hands it out (ServiceRegistry.eventBus / authService).
 * Its one implementation is app.bridge4.EventDispatcher; callers cast to it to subscribe.
 */
public interface EventBus {
}
