package app.database;

import app.rootcheck.RemoteConfig;

/** The engine's start-up check (ConfigurationEngine.run): each active check handler runs its check afresh. */
public final class CheckOptions extends TouchManager.Task<Boolean> {
    @Override
    public final Boolean compute(RemoteConfig h) {
        h.updateActiveEntries();
        h.applyValues(null);
        return Boolean.TRUE;
    }
}
