package app.config8;

import app.lookup.QueryRepository;

public final class TagRef {
    public final String tag;
    public final QueryRepository source;

    public TagRef(String tag, QueryRepository source) {
        this.tag = tag;
        this.source = source;
    }
}
