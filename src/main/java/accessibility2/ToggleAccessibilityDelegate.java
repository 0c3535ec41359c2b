package accessibility2;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

import app.accessibility2.AccessibilityFocusManager;
import app.accessibility.tree.AccessibilityDelegate;

/**
 * Custom AccessibilityDelegate that allows enabling/disabling actions
 */
public class ToggleAccessibilityDelegate extends AccessibilityDelegateCompat implements AccessibilityDelegate {

    public boolean enabled = true;

    @Override
    public final boolean performAccessibilityAction(View view, int resourceId, Bundle bundle) {
        // If disabled, do no performAction
        if (!this.enabled)
            return false;

        // If custom reader is enabled, do no performAction
        if (AccessibilityFocusManager.provider.provide().enabled)
            return false;

        return super.performAccessibilityAction(view, resourceId, bundle);
    }

    @Override
    public final void disable() {
        setEnabled(false);
    }

    @Override
    public final void enable() {
        setEnabled(true);
    }

    /**
     * @param b New state of accessibility action delegate
     */
    public final void setEnabled(boolean b) {
        this.enabled = b;
    }

}
