package async;

import java.util.concurrent.ConcurrentHashMap;

import components.AsyncComponent;

/** The asynchronous components of the screen being built; the renderer starts their loaders once it is built. */
public final class AsyncComponentRegistry {
    public final ConcurrentHashMap<AsyncComponent, AsyncComponent> components = new ConcurrentHashMap<>();

    public void register(AsyncComponent component) {
        components.put(component, component);
    }

    public void clear() {
        components.clear();
    }
}
