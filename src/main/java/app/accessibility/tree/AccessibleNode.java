/*
 * Contract for a node in an accessibility tree: it exposes its child nodes, the views it presents
 * to accessibility, its delegate, and whether it is currently visible.
 */
package app.accessibility.tree;

import android.view.View;

import app.accessibility.AccessibilityDelegate;

import java.util.ArrayList;
import java.util.List;

public interface AccessibleNode {
    ArrayList<AccessibleNode> getItems2();

    List<AccessibleNode> getChildren();

    View getAccessibleView();

    AccessibilityDelegate getAccessibilityHandler();

    List<View> getAccessibleViews();

    boolean isAccessibilityVisible();
}
