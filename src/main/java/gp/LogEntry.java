package gp;

/** A named source of a logged message. */
public class LogEntry {
    public final String name;

    public LogEntry(String name) {
        this.name = name;
    }
}
