package app.database;

import app.rootcheck.RemoteConfig;

public final class FlushAction extends TouchManager.Task {

    @Override
    public final Object compute(RemoteConfig handler) {
        handler.applyValues(handler.fetchOverrides(null, null, true));
        return Boolean.TRUE;
    }
}
