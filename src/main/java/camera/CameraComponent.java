package camera;

import app.bridge4.ScreenRenderer;
import components.PlainComponent;

import net.dorlevan.VTCommonActivity;

/** The configured camera capture: a plain stand-in (see {@link components.PlainComponent}); no camera is driven here. */
public final class CameraComponent extends PlainComponent {
    public final ScreenRenderer renderer;

    public CameraComponent(VTCommonActivity activity, ScreenRenderer renderer) {
        super(activity);
        this.renderer = renderer;
    }
}
