package app.bridge2;

/**
 * Reserved context levels of a {@link ContextKey} without a context name: the root screen, the
 * default location, no context at all (enabled) and the current screen (ready). Callers read the
 * level under several names (id, level, sequence, value).
 */
public enum ContextDefaults {
    ROOT(0),
    DEFAULT(0),
    ENABLED(-1),
    READY(-2);

    public final int id;
    public final int level;
    public final int sequence;
    public final int value;

    ContextDefaults(int level) {
        this.id = level;
        this.level = level;
        this.sequence = level;
        this.value = level;
    }
}
