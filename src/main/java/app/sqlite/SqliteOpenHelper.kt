/*
 * Declares how SQLite databases are opened and managed. A helper exposes the database, its name,
 * write-ahead logging and close. A Callback carries the version number and receives the create,
 * configure, open, upgrade and downgrade hooks. Configuration2 bundles the context, name, callback
 * and two flags that a Factory uses to build a helper.
 */
package app.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import sqlite.wrapper.SupportSqliteDatabase

import java.io.Closeable
import java.io.File

interface SqliteOpenHelper : Closeable {
    fun getDatabase(): SqlDatabase
    override fun close()
    fun getDatabaseName(): String
    fun setWriteAheadLoggingEnabled(enabled: Boolean)

    abstract class Callback(@JvmField val version: Int) {
        abstract fun onCreate(db: SupportSqliteDatabase)
        abstract fun onOpen(db: SupportSqliteDatabase)
        abstract fun onUpgrade(db: SupportSqliteDatabase, oldVersion: Int, newVersion: Int)

        abstract fun onConfigure(db: SupportSqliteDatabase)

        abstract fun onDowngrade(db: SupportSqliteDatabase, oldVersion: Int, newVersion: Int)

        companion object {
            @JvmStatic
            fun deleteDatabase(path: String) {
                // An in-memory database has no file, so a path containing :memory: is left alone.
                if (path.contains(":memory:")) {
                    return
                }
                // A blank path such as three spaces names no file and is skipped; the trim drops
                // every character at or below a space.
                if (path.trim { it <= ' ' }.isEmpty()) {
                    return
                }
                try {
                    // SQLiteDatabase.deleteDatabase also removes the journal and other side files
                    // of that database.
                    SQLiteDatabase.deleteDatabase(File(path))
                } catch (e: Exception) {
                    // Failures to delete the file are ignored.
                }
            }
        }
    }

    /**
     * name is the only nullable field.
     */
    class Configuration2(
        @JvmField val context: Context,
        @JvmField val name: String?,
        @JvmField val callback: Callback,
        @JvmField val noBackupDirectory: Boolean,
        @JvmField val allowDataLoss: Boolean
    )

    interface Factory {
        fun create(configuration: Configuration2): SqliteOpenHelper
    }
}
