package components;

import net.dorlevan.VTCommonActivity;

/** The configured separator: a plain stand-in (see {@link components.PlainComponent}). */
public final class SeparatorComponent extends PlainComponent {
    public SeparatorComponent(VTCommonActivity activity) {
        super(activity);
    }
}
