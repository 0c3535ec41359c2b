/*
 * Backs a component with a ViewGroup and keeps a matching list of child components whose views are
 * added to it. clearChildren tears children down in order: clear each child's accessibility
 * handler, recurse into nested containers, notify the focus manager for panels, walk the whole
 * view tree, then empty both the ViewGroup and the list.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.accessibility2.AccessibilityFocusManager;
import app.bridge2.NamedEntity;
import app.accessibility.tree.AccessibilityTarget;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualArea;

public final class ViewContainer extends ContainerComponent {
    public ViewGroup container;
    /**
     * Holds ComponentBase entries in the order their views were added to container.
     */
    public final ArrayList children = new ArrayList();
    public ConfigurationVisualArea visualArea;
    public String title;
    public String subtitle;
    public String orientation;
    public int width;
    public int height;

    /**
     * Visits children before their parent, clearing the accessibility handler of any component
     * tagged on each view.
     */
    public static void releaseViewTree(View v) {
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i != vg.getChildCount(); i++) {
                releaseViewTree(vg.getChildAt(i));
            }
        }
        ComponentBase component = app.core2.ViewTags.getViewModel(v);
        if (component != null) {
            component.clearAccessibilityHandler();
        }
    }

    @Override
    public final int getChildCount() {
        return children.size();
    }

    @Override
    public final void bindScope(NamedEntity scope) {
        throw null;
    }

    @Override
    public final View getView() {
        return container;
    }

    @Override
    public final void addChild(ComponentBase child) {
        child.inheritFromParent(this);
        children.add(child);
        // inheritFromParent runs before the view is added, and container must already be set or
        // addView fails.
        container.addView(child.getView());
    }

    @Override
    public final ComponentBase getChild(int position) {
        return (ComponentBase) children.get(position);
    }

    @Override
    public final void attachChild(ContainerComponent child) {
        children.remove(child);
    }

    // Releases every child (nested containers recursively), then empties the container.
    public final void clearChildren() {
        for (Object entry : children) {
            ComponentBase child = (ComponentBase) entry;
            child.clearAccessibilityHandler();
            if(child instanceof ViewContainer) {
                ( (ViewContainer)child ).clearChildren();
            }
            else if(child instanceof ui.panel.PanelContainer){
                AccessibilityFocusManager.Companion.getInstance().handleEvent(new AccessibilityTarget.ClearAccessibilityEvent(child));
            }
        }
        // The tree walk must run before removeAllViews, which would leave it no child views to
        // reach.
        releaseViewTree(container);
        container.removeAllViews();
        children.clear();
    }
}
