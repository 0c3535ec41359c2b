package app.session5;

import net.renvatec.UpdateManager;

/** A response step that applies data to the stores; it runs as its apply. */
public abstract class ResourceBase extends Step {
    public abstract boolean apply(UpdateManager resource);

    /** Runs once a resource step has read its fields; the stores change only in apply. */
    public void load() {
    }

    @Override
    public final boolean execute(UpdateManager oLConnection) {
        return apply(oLConnection);
    }
}
