/*
 * Factory interface whose create method returns a ResultDispatcher for type S.
 */
package app.callback4;

public interface Producer<S> {
    public abstract ResultDispatcher<S> create();
}
