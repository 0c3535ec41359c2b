package app.config8;

import app.lookup.QueryRepository;

public final class NamedRef {
    public final String name;
    public final QueryRepository ref;

    public NamedRef(QueryRepository ref, String name) {
        this.name = name;
        this.ref = ref;
    }
}
