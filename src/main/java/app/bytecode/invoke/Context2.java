package app.bytecode.invoke;

/** The resolver an {@link InvokerEmitter} is built with and keeps. */
public final class Context2 {
}
