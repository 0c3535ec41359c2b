package sqlite.wrapper

import android.database.sqlite.SQLiteDatabase
import java.io.Closeable

/** An open framework SQLite database, as the open helper and its callbacks hand it on. */
open class SupportSqliteDatabase(val delegate: SQLiteDatabase) : Closeable {
    override fun close() {
        delegate.close()
    }
}
