package debug;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.ContainerComponent;

/**
 * The debug overlay the renderer puts on components while one of its debug features is on: a label
 * with the component's debug information, added to the container's view.
 */
public final class DebugOverlay {
    public static boolean enabled = false;

    private DebugOverlay() {
    }

    public static void attach(ContainerComponent container, String info) {
        enabled = true;
        View view = container.getView();
        if (view instanceof ViewGroup) {
            TextView label = new TextView(view.getContext());
            label.setText(info);
            ((ViewGroup) view).addView(label);
        }
    }
}
