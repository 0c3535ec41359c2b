package app.config8;

import app.lookup.QueryRepository;

public final class ObjectHolder {
    public final Object value;

    public ObjectHolder(QueryRepository source, String key) {
        this.value = source.queryOByKey(key).value;
    }
}
