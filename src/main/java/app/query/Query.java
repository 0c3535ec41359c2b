package app.query;

/** A value to search a list column for (QueryParser.parse): a cell matches when it holds the same text. */
public final class Query {
    public final String value;

    public Query(String value) {
        this.value = value;
    }

    public boolean isValid() {
        return value != null;
    }

    public boolean matches(String cell) {
        return value != null && value.equals(cell);
    }
}
