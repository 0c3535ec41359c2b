package resource;

/** A resource placeholder's reference: the resource file's path, the key to read and the text used when it is missing. */
public final class ResourceRef {
    public final String path;
    public final Object key;
    public final Object fallback;

    public ResourceRef(String path, Object key, Object fallback) {
        this.path = path;
        this.key = key;
        this.fallback = fallback;
    }
}
