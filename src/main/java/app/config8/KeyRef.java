package app.config8;

import app.lookup.QueryRepository;

public final class KeyRef {
    public final String key;
    public final QueryRepository source;
    // The name the translator reads the entries by
    public final QueryRepository repository;

    public KeyRef(QueryRepository source, String key) {
        this.key = key;
        this.source = source;
        this.repository = source;
    }

    // The name ActionRouter reads the namespace by
    public final String getClientId() {
        return key;
    }
}
