package sqlite.wrapper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import app.sqlite.SqlDatabase
import app.sqlite.SqliteOpenHelper
import java.io.File

/**
 * The open helper on Android's framework SQLite: opens (or creates) the named database, in the
 * no-backup directory when asked, and hands it to the callback as a [SupportSqliteDatabase].
 * When data loss is allowed, a database that cannot be opened is deleted and created anew.
 */
class SqliteWrapperHelper(
    context: Context,
    name: String?,
    private val callback: SqliteOpenHelper.Callback,
    noBackupDirectory: Boolean,
    private val allowDataLoss: Boolean,
) : SqliteOpenHelper {

    private val path: String? =
        if (name != null && noBackupDirectory) File(context.noBackupFilesDir, name).absolutePath else name

    private val helper = object : SQLiteOpenHelper(context, path, null, callback.version) {
        override fun onConfigure(db: SQLiteDatabase) = callback.onConfigure(SupportSqliteDatabase(db))

        override fun onCreate(db: SQLiteDatabase) = callback.onCreate(SupportSqliteDatabase(db))

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
            callback.onUpgrade(SupportSqliteDatabase(db), oldVersion, newVersion)

        override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
            callback.onDowngrade(SupportSqliteDatabase(db), oldVersion, newVersion)

        override fun onOpen(db: SQLiteDatabase) = callback.onOpen(SupportSqliteDatabase(db))
    }

    override fun getDatabase(): SqlDatabase =
        try {
            SupportSqliteDatabase(helper.writableDatabase)
        } catch (e: SQLiteException) {
            if (!allowDataLoss || path == null) throw e
            helper.close()
            SqliteOpenHelper.Callback.deleteDatabase(path)
            SupportSqliteDatabase(helper.writableDatabase)
        }

    override fun close() = helper.close()

    override fun getDatabaseName(): String = helper.databaseName ?: ""

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) = helper.setWriteAheadLoggingEnabled(enabled)
}
