/*
 * Generic supplier whose one method returns an ActionHandler of the same type parameter.
 */
package provider;

public interface Provider<T> {
    ActionHandler<T> provide();
}
