package app.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A register of ConfigurationEngine: its text value and whether it outlives the session, is
 * stored encrypted, or is locked.
 */
public class MessageEntry extends Entry {
    public String value;
    public boolean persistent = false;
    public boolean encrypted = false;
    public boolean locked = false;
    /** Set when {@link #setValue} changed the value, until a holder takes note of it (clears it and refreshes). */
    public boolean pending = false;
    /** Set when {@link #setLocked} changed the lock, likewise. */
    public boolean dirty = false;
    /** The store that keeps the register when it is kept encrypted (SessionState's secure registers). */
    public Object store;

    /** The register's text, under the name its readers use. */
    public String asString() {
        return value;
    }

    public void setValue(String value) {
        if (this.value == null ? value != null : !this.value.equals(value)) {
            pending = true;
        }
        this.value = value;
        notifyChanged();
    }

    /** {@link #setValue} under the name the register caches use. */
    public void setText(String value) {
        setValue(value);
    }

    public void setLocked(boolean locked) {
        if (this.locked != locked) {
            this.locked = locked;
            dirty = true;
        }
    }

    /** {@link #notifyChanged} under the name the register caches use. */
    public void refresh() {
        notifyChanged();
    }

    public void setPersistent(boolean persistent) {
        if (this.persistent != persistent) {
            this.persistent = persistent;
            notifyChanged();
        }
    }

    public String serialize() {
        try {
            JSONObject json = new JSONObject();
            json.put("code", code);
            json.put("value", value == null ? JSONObject.NULL : value);
            json.put("persistent", persistent);
            json.put("encrypted", encrypted);
            json.put("locked", locked);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The register that {@link #serialize()} wrote; IllegalArgumentException for any other text. */
    public static MessageEntry parse(String text) {
        try {
            JSONObject json = new JSONObject(text);
            MessageEntry entry = new MessageEntry();
            entry.code = json.getInt("code");
            entry.value = json.isNull("value") ? null : json.getString("value");
            entry.persistent = json.optBoolean("persistent");
            entry.encrypted = json.optBoolean("encrypted");
            entry.locked = json.optBoolean("locked");
            return entry;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
