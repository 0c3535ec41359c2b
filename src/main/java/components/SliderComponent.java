package components;

import net.dorlevan.VTCommonActivity;

/** The configured slider: a plain stand-in (see {@link components.PlainComponent}). */
public final class SliderComponent extends PlainComponent {
    public SliderComponent(VTCommonActivity activity) {
        super(activity);
    }
}
