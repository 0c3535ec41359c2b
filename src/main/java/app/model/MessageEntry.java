package app.model;

/**
 * A register of ConfigurationEngine: its text value and whether it outlives the session, is
 * stored encrypted, or is locked.
 */
public class MessageEntry extends Entry {
    public String value;
    public boolean persistent = false;
    public boolean encrypted = false;
    public boolean locked = false;

    /** The register's text, under the name its readers use. */
    public String asString() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        notifyChanged();
    }

    public void setPersistent(boolean persistent) {
        if (this.persistent != persistent) {
            this.persistent = persistent;
            notifyChanged();
        }
    }
}
