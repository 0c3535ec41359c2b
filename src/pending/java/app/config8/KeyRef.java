package app.config8;

import app.lookup.QueryRepository;

public final class KeyRef {
    public final String key;
    public final QueryRepository source;

    public KeyRef(QueryRepository source, String key) {
        this.key = key;
        this.source = source;
    }

    // The names ActionRouter reads a query by: the stored entries and the namespace they are kept under
    public final QueryRepository getRepository() {
        return source;
    }

    public final String getClientId() {
        return key;
    }
}
