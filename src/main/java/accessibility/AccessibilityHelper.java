/*
 * Sets a view's accessibility traversal order so that it comes after the view with the given id.
 */
package accessibility;

import android.view.View;

public final class AccessibilityHelper {
    public static void setTraversalAfter(int afterViewId, View view) {
        view.setAccessibilityTraversalAfter(afterViewId);
    }
}
