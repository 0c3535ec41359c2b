package components;

import net.dorlevan.VTCommonActivity;

/** The configured list in its default form: a plain stand-in (see {@link components.PlainComponent}). */
public final class DefaultListComponent extends PlainComponent {
    public DefaultListComponent(VTCommonActivity activity) {
        super(activity);
    }
}
