package components;

import net.dorlevan.VTCommonActivity;

/** The configured button: a plain stand-in (see {@link components.PlainComponent}). */
public final class ButtonComponent extends PlainComponent {
    public ButtonComponent(VTCommonActivity activity) {
        super(activity);
    }
}
