package components;

import net.dorlevan.VTCommonActivity;

/** The configured tabs: a plain stand-in (see {@link components.PlainComponent}). */
public final class TabsComponent extends PlainComponent {
    public TabsComponent(VTCommonActivity activity) {
        super(activity);
    }
}
