package components;

import app.bridge4.ScreenRenderer;

import net.dorlevan.VTCommonActivity;

/**
 * The configured component that fills itself once the screen is built: a plain stand-in (see
 * {@link PlainComponent}). The renderer starts its loader after the screen's components are added;
 * the loader binds the component again on the UI thread.
 */
public final class AsyncComponent extends PlainComponent {
    public final ScreenRenderer renderer;
    public final Thread loader;

    public AsyncComponent(VTCommonActivity activity, ScreenRenderer renderer) {
        super(activity);
        this.renderer = renderer;
        this.loader = new Thread(() -> activity.runOnUiThread(() -> bindScope(scope)));
    }
}
