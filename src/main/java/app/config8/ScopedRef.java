package app.config8;

import app.lookup.QueryRepository;

public final class ScopedRef {
    public final String scope;
    public final QueryRepository source;

    public ScopedRef(String scope, QueryRepository source) {
        this.scope = scope;
        this.source = source;
    }
}
