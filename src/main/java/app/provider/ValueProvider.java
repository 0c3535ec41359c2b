/*
 * Generic factory contract whose single method produces a Processor of the same type.
 */
package app.provider;

public interface ValueProvider<T> {
    Processor<T> create();
}
