package animation;

import components.PlainComponent;

import net.dorlevan.VTCommonActivity;

/** The configured animation: a plain stand-in (see {@link components.PlainComponent}). */
public final class AnimationComponent extends PlainComponent {
    public AnimationComponent(VTCommonActivity activity) {
        super(activity);
    }
}
