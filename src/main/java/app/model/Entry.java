package app.model;

/**
 * A value of ConfigurationEngine's register store under its numeric code; {@link #notifyChanged()}
 * marks it as changed since the store last saved it.
 */
public class Entry {
    public int code;
    public boolean changed = false;

    public void notifyChanged() {
        changed = true;
    }
}
