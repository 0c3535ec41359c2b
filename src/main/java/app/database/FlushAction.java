package app.database;

import app.rootcheck.RemoteConfig;

public final class FlushAction extends TouchManager.Task {

    @Override
    public final Object compute(RemoteConfig h) {
        h.applyValues(h.fetchOverrides(null, null, true));
        return Boolean.TRUE;
    }
}
