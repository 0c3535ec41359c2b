/*
 * Builds RecordTable instances over one DatabaseHelper2 made from the given context, each with
 * autoIncrement switched off; createTable forwards to createRequest unchanged.
 */
package app.database;

import android.content.Context;

import java.util.Vector;

public final class RequestFactory {
    public final DatabaseHelper2 helper;

    public RequestFactory(Context context) {
        helper = new DatabaseHelper2(context);
    }

    public final RecordTable createRequest(String tableName, Vector keyColumns, Vector valueColumns) {
        RecordTable table = new RecordTable(helper, tableName, keyColumns, valueColumns);
        table.autoIncrement = false;
        return table;
    }

    // The name the prefix-encrypted stores (app.session6) open their table by
    public final RecordTable createTable(String tableName, Vector keyColumns, Vector valueColumns) {
        return createRequest(tableName, keyColumns, valueColumns);
    }
}
