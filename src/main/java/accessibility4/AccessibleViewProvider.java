/*
 * Exposes one accessible view, lists of accessible and inaccessible views, and an
 * AccessibilityHandler.
 */
package accessibility4;

import android.view.View;

import java.util.List;

public interface AccessibleViewProvider {

    View getAccessibleView();

    List<View> getAccessibleViews();

    List<View> getInaccessibleViews();

    AccessibilityHandler getAccessibilityHandler();
}
