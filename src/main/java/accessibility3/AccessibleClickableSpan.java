/*
 * Bridges a clickable text span to an accessibility action: a click makes the stored node info
 * perform the stored action, passing the span's id in the arguments.
 */
package accessibility3;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibleClickableSpan extends ClickableSpan {
    public final int actionId;
    public final AccessibilityNodeInfoCompat info;
    public final int action;

    public AccessibleClickableSpan(int actionId, AccessibilityNodeInfoCompat info, int action) {
        this.actionId = actionId;
        this.info = info;
        this.action = action;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        Bundle arguments = new Bundle();
        // The id goes under this bundle key so that the action's handler can tell which span was
        // clicked.
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.actionId);
        this.info.performAction(this.action, arguments);
    }
}
