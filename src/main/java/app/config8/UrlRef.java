package app.config8;

import app.lookup.QueryRepository;

public final class UrlRef {
    public final String url;
    public final QueryRepository source;
    // The names the translator reads them by
    public final QueryRepository repository;
    public final String dependency;

    public UrlRef(QueryRepository source, String url) {
        this.url = url;
        this.source = source;
        this.repository = source;
        this.dependency = url;
    }
}
