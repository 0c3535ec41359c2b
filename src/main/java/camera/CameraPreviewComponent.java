package camera;

import components.PlainComponent;

import net.dorlevan.VTCommonActivity;

/** The configured camera preview (no camera is driven here): a plain stand-in (see {@link components.PlainComponent}). */
public final class CameraPreviewComponent extends PlainComponent {
    public CameraPreviewComponent(VTCommonActivity activity) {
        super(activity);
    }
}
