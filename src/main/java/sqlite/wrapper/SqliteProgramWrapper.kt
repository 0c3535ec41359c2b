/*
 * Adapts an Android SQLiteProgram to SqlBinder by forwarding each bind and close call to the
 * wrapped program, with 1-based indexes as in SQLite.
 */
package sqlite.wrapper

import android.database.sqlite.SQLiteProgram

import app.sqlite.SqlBinder

open class SqliteProgramWrapper(val delegate: SQLiteProgram) : SqlBinder {

    override fun close() {
        delegate.close()
    }

    override fun bindString(index: Int, value: String) {
        delegate.bindString(index, value)
    }

    override fun bindLong(index: Int, value: Long) {
        delegate.bindLong(index, value)
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        delegate.bindBlob(index, value)
    }

    /**
     * The interface takes value before index, so the arguments are swapped back into SQLiteProgram
     * order here.
     */
    override fun bindDouble(value: Double, index: Int) {
        delegate.bindDouble(index, value)
    }

    override fun bindNull(index: Int) {
        delegate.bindNull(index)
    }
}
