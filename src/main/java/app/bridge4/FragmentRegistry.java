/*
 * Keeps one process-wide table of popup dialog components keyed by name and closes them as a
 * group. Resetting works in two steps: every stored component is first sent the CLOSED state code,
 * then the table is emptied, so clear, clearAll and reset all end with no entries. The dialog
 * methods hold no state and only pass a request id to the AppController's progress display.
 */
package app.bridge4;

import lifecycle.Resettable;
import app.ui.PopupDialogComponent;
import app.ui.StateHolder;
import app.ui2.AppController;

import java.util.Enumeration;
import java.util.Hashtable;

public final class FragmentRegistry implements Resettable {
    /**
     * Both fields point at the same registry, so code using either name shares one table.
     */
    public static final FragmentRegistry instance = new FragmentRegistry();
    public static final FragmentRegistry INSTANCE = instance;
    public final Hashtable<String, PopupDialogComponent> fragments = new Hashtable<>();

    public PopupDialogComponent get(String name) {
        return this.fragments.get(name);
    }

    public PopupDialogComponent find(String name) {
        return get(name);
    }

    public void refreshAll() {
        Enumeration<String> keys = this.fragments.keys();
        while (keys.hasMoreElements()) {
            String key = keys.nextElement();
            // Components stored under an empty name get no close event.
            if (!key.isEmpty()) {
                PopupDialogComponent popupDialogComponent = this.fragments.get(key);
                if (popupDialogComponent != null) {
                    popupDialogComponent.dispatchAccessibilityEvent(StateHolder.CLOSED.code);
                }
            }
        }
    }

    public void clearAll() {
        refreshAll();
        this.fragments.clear();
    }

    public void clear() {
        clearAll();
    }

    /** Shows the progress dialog of a request (the app controller's), until dismissDialog. */
    public void showDialog(String requestId, String title, String message) {
        AppController.getInstance().showProgress(requestId, title, message);
    }

    public void dismissDialog(String requestId) {
        AppController.getInstance().dismissProgress(requestId);
    }
}
