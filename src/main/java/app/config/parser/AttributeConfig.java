package app.config.parser;

/** One attribute of a web widget's page configuration: its name, kind and severity. */
public final class AttributeConfig {
    /** The kinds the page file names (TEXT to BOOLEAN) and the two the widget handles apart (TABLE, IMAGE). */
    public enum AttributeType {
        DEFAULT,
        TEXT,
        NUMBER,
        DATE,
        BOOLEAN,
        TABLE,
        IMAGE
    }

    public enum Severity {
        DEFAULT,
        WARNING,
        ERROR
    }

    public String name;
    public AttributeType type = AttributeType.DEFAULT;
    public Severity severity = Severity.DEFAULT;
}
