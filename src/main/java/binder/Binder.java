package binder;

/** A binding that a callback can forward to (binding.ForwardingBinding). */
public interface Binder {

    /** A callback of a binding. */
    interface Callback {
    }
}
