package app.config8;

import app.lookup.QueryRepository;

public final class PrefixedRef {
    public final String prefix;
    public final QueryRepository source;

    public PrefixedRef(String prefix, QueryRepository source) {
        this.prefix = prefix;
        this.source = source;
    }
}
