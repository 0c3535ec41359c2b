package components;

import net.dorlevan.VTCommonActivity;

/** The configured simple list: a plain stand-in (see {@link components.PlainComponent}). */
public final class SimpleListComponent extends PlainComponent {
    public SimpleListComponent(VTCommonActivity activity) {
        super(activity);
    }
}
