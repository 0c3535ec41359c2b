package app.bytecode.invoke;

/** The class the accessors {@link InvokerEmitter} writes call their helpers on (named by its internal name). */
public final class ProxyHelper {
    private ProxyHelper() {
    }
}
