package app.database;

import app.rootcheck.RemoteConfig;

/**
 * Task that, for an active handler, updates its active entries
 * and clears its applied values.
 */
public final class ReleaseAction extends TouchManager.Task {

    @Override
    public final Object compute(RemoteConfig handler) {
        if (handler.isStale()) {
            handler.updateActiveEntries();
            handler.applyValues(null);
        }
        return Boolean.TRUE;
    }
}
