package app.config8;

import app.lookup.QueryRepository;

public final class NamedRef {
    public final String name;
    public final QueryRepository ref;

    public NamedRef(QueryRepository ref, String name) {
        this.name = name;
        this.ref = ref;
    }

    // The names ActionRouter reads a query by: the stored entries and the namespace they are kept under
    public final QueryRepository getRepository() {
        return ref;
    }

    public final String getClientId() {
        return name;
    }
}
