/*
 * Keeps an end icon's accessibility importance in step with touch exploration. When touch
 * exploration turns on or off, it switches the importance of the owning layout's endIconView, but
 * only for a text field with a null input type. Equality and hashing both delegate to the wrapped
 * host.
 */
package accessibility3;

import android.text.InputType;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import textfield.EndIconLayout;
import textfield.EndIconTouchCallback;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationCallback host;

    public TouchExplorationListener(TouchExplorationCallback host) {
        this.host = host;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // The cast assumes the host is an EndIconTouchCallback; any other TouchExplorationCallback
        // makes this throw ClassCastException.
        EndIconLayout layout = ((EndIconTouchCallback) this.host).owner;
        TextView editText = layout.editText;
        // Only fields that are not editable (input type 0) are updated.
        if (editText != null && editText.getInputType() == InputType.TYPE_NULL) {
            // With touch exploration on, the icon is marked not important for accessibility; with
            // it off, the icon is marked important again.
            int importance = enabled ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES;
            ViewCompat.setImportantForAccessibility(layout.endIconView, importance);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        TouchExplorationListener touchExplorationListener = (TouchExplorationListener) obj;
        // Two listeners wrapping equal hosts compare equal and hash alike, so a new wrapper around
        // the same host matches one built earlier.
        return this.host.equals(touchExplorationListener.host);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.host.hashCode();
    }
}
