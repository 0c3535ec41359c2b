package app.config8;

import app.lookup.QueryRepository;

public final class KeyRef {
    public final String key;
    public final QueryRepository source;

    public KeyRef(QueryRepository source, String key) {
        this.key = key;
        this.source = source;
    }
}
