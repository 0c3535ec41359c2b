package components;

import java.util.ArrayList;
import java.util.Iterator;

import net.dorlevan.VTCommonActivity;

/**
 * The configured expandable list: a plain stand-in (see {@link PlainComponent}). The lists on screen
 * are kept so that the renderer can drop them all, or those of one area, when it rebuilds.
 */
public final class ExpandableListComponent extends PlainComponent {
    public static final ArrayList<ExpandableListComponent> shown = new ArrayList<>();

    public ExpandableListComponent(VTCommonActivity activity) {
        super(activity);
        synchronized (shown) {
            shown.add(this);
        }
    }

    public static void clearAll() {
        synchronized (shown) {
            shown.clear();
        }
    }

    /** Drops the lists of the named area. */
    public static void clearArea(String area) {
        synchronized (shown) {
            Iterator<ExpandableListComponent> iterator = shown.iterator();
            while (iterator.hasNext()) {
                if (area != null && area.equals(iterator.next().extraText)) {
                    iterator.remove();
                }
            }
        }
    }
}
