package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context ctx, String name) {
        super(ctx, name, null, 1);
    }

    public DatabaseHelper(Context ctx, String name, int version) {
        super(ctx, name, null, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {}

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldV, int newV) {}
}
