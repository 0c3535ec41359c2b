package push;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.lifecycle2.ClickAction;

/** The activities' session-command holders that push events reach; each ready activity adds its own. */
public final class EventManager {
    private static final EventManager INSTANCE = new EventManager();

    public final List<ClickAction> listeners = new CopyOnWriteArrayList<>();

    private EventManager() {
    }

    public static EventManager getInstance() {
        return INSTANCE;
    }
}
