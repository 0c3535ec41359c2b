package accessibility2;

import android.os.Bundle;
import android.view.View;

import app.accessibility.tree.AccessibilityDelegate;
import app.ui.widget.ScrollPanel;

/**
 * Custom AccessibilityHelper that allows to enable/disable actions
 */
public final class ToggleAccessibilityHelper extends ScrollPanel.ScrollAccessibilityDelegate implements AccessibilityDelegate {

    /**
     * False if AccessibilityHelper is disabled, True otherwise
     */
    public boolean enabled = true;

    @Override
    public final boolean performAccessibilityAction(View view, int resourceId, Bundle bundle) {
        // If disabled, do not perform action
        return enabled && super.performAccessibilityAction(view, resourceId, bundle);
    }

    @Override

    public final void disable() {
        this.setEnabled(false);
    }

    @Override
    public final void enable() {
        this.setEnabled(true);
    }

    /**
     * @param b New state of accessibility action delegate
     */
    public final void setEnabled(boolean b) {
        this.enabled = b;
    }
}
