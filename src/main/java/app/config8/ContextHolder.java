package app.config8;

import app.lookup.QueryRepository;

public final class ContextHolder {
    public final QueryRepository context;

    public ContextHolder(QueryRepository context) {
        this.context = context;
    }
}
