package core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import app.bridge4.ScreenRenderer;
import components.DeferredComponent;

/**
 * Holds the deferred components of each renderer's screen: registered while the screen is built,
 * dropped with their area or when the screen is rebuilt.
 */
public final class DeferredComponentManager {
    public static final WeakHashMap<ScreenRenderer, ArrayList<DeferredComponent>> components = new WeakHashMap<>();

    private DeferredComponentManager() {
    }

    public static synchronized void register(DeferredComponent component, ScreenRenderer renderer) {
        ArrayList<DeferredComponent> list = components.get(renderer);
        if (list == null) {
            list = new ArrayList<>();
            components.put(renderer, list);
        }
        if (!list.contains(component)) {
            list.add(component);
        }
    }

    public static synchronized void reset(ScreenRenderer renderer) {
        components.remove(renderer);
    }

    /** Drops the renderer's deferred components of the named area. */
    public static synchronized void removeArea(String area, ScreenRenderer renderer) {
        ArrayList<DeferredComponent> list = components.get(renderer);
        if (list == null) {
            return;
        }
        Iterator<DeferredComponent> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (area != null && area.equals(iterator.next().extraText)) {
                iterator.remove();
            }
        }
    }
}
