package events;

/** A value written under one index of a store; the stores that handle it save the value there. */
public final class Event {
    public final int index;
    private final String value;

    public Event(int index, String value) {
        this.index = index;
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
