/*
 * Holds a DefaultBinder as a Binder and passes itself on as a Binder.Callback.
 */
package binding;

import binder.Binder;
import binder.DefaultBinder;

public final class ForwardingBinding implements Binder.Callback {
    /**
     * Set once in the constructor and typed as the Binder interface, so callers see only Binder
     * methods.
     */
    public final Binder delegate;

    public ForwardingBinding(DefaultBinder delegate) {
        this.delegate = delegate;
    }
}
