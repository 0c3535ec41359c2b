package app.sqlite

import java.io.Closeable

/** A compiled SQL program whose arguments are bound by 1-based index. */
interface SqlBinder : Closeable {
    fun bindNull(index: Int)
    fun bindLong(index: Int, value: Long)
    fun bindDouble(value: Double, index: Int)
    fun bindString(index: Int, value: String)
    fun bindBlob(index: Int, value: ByteArray)
}
