package app.config8;

import app.lookup.QueryRepository;

public final class NamespaceRef {
    public final String namespace;
    public final QueryRepository source;

    public NamespaceRef(String namespace, QueryRepository source) {
        this.namespace = namespace;
        this.source = source;
    }
}
