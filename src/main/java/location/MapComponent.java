package location;

import components.PlainComponent;

import net.dorlevan.VTCommonActivity;

/** The configured map: a plain stand-in (see {@link components.PlainComponent}). */
public final class MapComponent extends PlainComponent {
    public MapComponent(VTCommonActivity activity) {
        super(activity);
    }
}
