/*
 * Holds UI components in one shared table keyed by name; buildKey prefixes names that belong to a
 * cached session with that session's key. Components can be looked up, listed by group through
 * their comma-separated description, removed by area name, or dropped all at once. Removal by area
 * also closes matching popup dialogs and takes them out of FragmentRegistry, keeping both
 * registries in step.
 */
package app.bridge4;

import app.bridge2.NamedEntity;
import app.session2.CachedSession;
import app.ui.ComponentBase;
import app.ui.PopupDialogComponent;
import app.ui.StateHolder;
import app.ui.TextInputField;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;

public final class ScreenRegistry {
    public static final ScreenRegistry instance = new ScreenRegistry();
    public final Hashtable<String, ComponentBase> screens = new Hashtable<>();

    /**
     * Matches viewId exactly against each comma-separated part, without trimming: a description of
     * "a,b" matches "b", but "a, b" does not. Returns the text of each match in Hashtable
     * iteration order, which is not defined.
     */
    public ArrayList<String> listByGroup(String viewId) {
        ArrayList<String> arrayList = new ArrayList<>();
        Iterator<ComponentBase> it = this.screens.values().iterator();
        while (it.hasNext()) {
            ComponentBase next = it.next();
            String description = next.description;
            if (description != null && !description.isEmpty() && Arrays.asList(next.description.split(",")).contains(viewId)) {
                arrayList.add(next.text);
            }
        }
        return arrayList;
    }

    public ComponentBase get(NamedEntity namedEntity, String name) {
        return this.screens.get(buildKey(namedEntity, name));
    }

    /**
     * Open date picker dialogs are dismissed first, so none stays open after its field is dropped.
     */
    public void closeAll() {
        for (ComponentBase next : this.screens.values()) {
            if (next instanceof TextInputField) {
                Dialog dialog = ((TextInputField) next).datePickerDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
        this.screens.clear();
    }

    /**
     * Matching on extraText ignores case, and every stored component must have a non-null
     * extraText. Entries leave the table through the iterator, which allows removal during the
     * walk.
     */
    public void removeByTag(String areaName) {
        Iterator<ComponentBase> it = this.screens.values().iterator();
        while (it.hasNext()) {
            ComponentBase next = it.next();
            if (next instanceof PopupDialogComponent && next.extraText.equalsIgnoreCase(areaName)) {
                ((PopupDialogComponent) next).dispatchAccessibilityEvent(StateHolder.CLOSED.code);
                FragmentRegistry.instance.fragments.remove(next.text);
            }
            if (next.extraText.equalsIgnoreCase(areaName)) {
                it.remove();
            }
        }
    }

    // Keys are prefixed with the owning session's key when such a session is found.
    public static String buildKey(NamedEntity namedEntity, String name) {
        CachedSession cachedSession = null;
        if (namedEntity != null && !namedEntity.isEnabled()) {
            if (namedEntity.isReady()) {
                namedEntity = Navigator.current;
            }
            cachedSession = CachedSession.findCached(namedEntity != null ? namedEntity.getName() : null);
        }
        if (cachedSession != null) {
            return cachedSession.getKey().concat("_").concat(name);
        }
        return name;
    }
}
