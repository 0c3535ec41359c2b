package components;

import net.dorlevan.VTCommonActivity;

/** The configured link: a plain stand-in (see {@link components.PlainComponent}). */
public final class LinkComponent extends PlainComponent {
    public LinkComponent(VTCommonActivity activity) {
        super(activity);
    }
}
