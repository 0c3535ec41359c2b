package gp;

/** A named message that is logged. */
public class LogRecord {
    public final String name;

    public LogRecord(String name) {
        this.name = name;
    }
}
