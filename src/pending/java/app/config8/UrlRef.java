package app.config8;

import app.lookup.QueryRepository;

public final class UrlRef {
    public final String url;
    public final QueryRepository source;

    public UrlRef(QueryRepository source, String url) {
        this.url = url;
        this.source = source;
    }
}
