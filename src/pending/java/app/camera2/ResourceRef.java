package app.camera2;

import app.lookup.QueryRepository;

/** The resource files of a namespace, as app.config8.AppComponents registers them: the namespace, its stored entries and the file sink. */
public final class ResourceRef {
    public final String namespace;
    public final QueryRepository source;
    public final ScriptHost sink;

    public ResourceRef(String namespace, QueryRepository source, ScriptHost sink) {
        this.namespace = namespace;
        this.source = source;
        this.sink = sink;
    }
}
