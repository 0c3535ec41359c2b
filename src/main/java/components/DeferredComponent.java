package components;

import net.dorlevan.VTCommonActivity;

/**
 * The configured component that is not placed in its area but handed to core.DeferredComponentManager:
 * a plain stand-in (see {@link PlainComponent}).
 */
public final class DeferredComponent extends PlainComponent {
    public DeferredComponent(VTCommonActivity activity) {
        super(activity);
    }
}
