package app.database;

import android.content.Context;

import java.util.Vector;

public final class RequestFactory {
    public final DatabaseHelper2 helper;

    public RequestFactory(Context context) {
        helper = new DatabaseHelper2(context);
    }

    public final RecordTable createRequest(String tableName, Vector pathVector, Vector payloadVector) {
        RecordTable request = new RecordTable(helper, tableName, pathVector, payloadVector);
        request.autoIncrement = false;
        return request;
    }

    // The name the prefix-encrypted stores (app.session6) open their table by
    public final RecordTable createTable(String tableName, Vector keyColumns, Vector valueColumns) {
        return createRequest(tableName, keyColumns, valueColumns);
    }
}
