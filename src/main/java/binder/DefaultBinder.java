package binder;

/** The binding a forwarding callback is made with. */
public interface DefaultBinder extends Binder {
}
