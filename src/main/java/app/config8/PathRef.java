package app.config8;

import app.lookup.QueryRepository;

public final class PathRef {
    public final QueryRepository context;
    public final String path;

    public PathRef(String path, QueryRepository context) {
        this.context = context;
        this.path = path;
    }
}
