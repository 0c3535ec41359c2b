package app.parser;

import app.query.Query;

/** Parses the search value of ConfigurationEngine.findRow; no value gives an invalid query. */
public final class QueryParser {
    private QueryParser() {
    }

    public static Query parse(String query, String format) {
        return new Query(query);
    }
}
