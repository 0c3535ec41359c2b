package app.camera2;

import java.util.ArrayList;

import app.lookup.QueryRepository;

/**
 * Callers use this one name in two roles. app.config8.AppComponents registers the resource files of a
 * namespace with it (the namespace, its stored entries and the file sink); RecognizerResultHandler
 * hands a finished scan on in it (the result JSON, the captured images and the signed JSON).
 */
public final class ResourceRef {
    public final String namespace;
    public final QueryRepository source;
    public final ScriptHost sink;
    public final String resultJson;
    public final ArrayList<Object> images;
    public final String signedJson;

    public ResourceRef(String namespace, QueryRepository source, ScriptHost sink) {
        this.namespace = namespace;
        this.source = source;
        this.sink = sink;
        this.resultJson = null;
        this.images = null;
        this.signedJson = null;
    }

    public ResourceRef(String resultJson, ArrayList<Object> images, String signedJson) {
        this.namespace = null;
        this.source = null;
        this.sink = null;
        this.resultJson = resultJson;
        this.images = images;
        this.signedJson = signedJson;
    }
}
