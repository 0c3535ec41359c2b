package app.database;

import app.rootcheck.RemoteConfig;

/**
 * Task that applies the overrides fetched for the given key and value
 * to a handler.
 */
public final class ValuedAction extends TouchManager.Task {

    public final String key;
    public final String value;

    public ValuedAction(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object compute(RemoteConfig handler) {
    	handler.applyValues(handler.fetchOverrides(key, value, false));
        return Boolean.TRUE;
    }
}
