package app.config8;

import app.lookup.QueryRepository;

public final class ValueRef {
    public final String value;
    public final QueryRepository source;

    public ValueRef(String value, QueryRepository source) {
        this.value = value;
        this.source = source;
    }
}
