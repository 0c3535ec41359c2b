/*
 * Wraps a fixed SQL string as an SqlQuery that takes no arguments, since bind passes null and
 * ArgumentBinder returns at once. ArgumentBinder picks the SqlBinder call from each value's
 * runtime type.
 */
package app.sqlite

import android.annotation.SuppressLint

class SqlQueryProgram(@JvmField val query: String) : SqlQuery {

    override fun bind(statement: SqlBinder) {
        ArgumentBinder.bindArgs(statement, null)
    }

    override fun getQuery(): String {
        return query
    }

    object ArgumentBinder {

        @JvmStatic
        @SuppressLint("SyntheticAccessor")
        fun bindArgs(statement: SqlBinder, args: Array<Any?>?) {
            if (args == null) return
            // SQL parameters are numbered from 1, so element 0 binds at index 1 and element 2 at
            // index 3.
            for ((i, arg) in args.withIndex()) {
                val index = i + 1
                // Branches are tried in order, and null is tested first so the type checks never
                // see it.
                when {
                    arg == null -> statement.bindNull(index)
                    arg is ByteArray -> statement.bindBlob(index, arg)
                    // A Float is widened to Double, and bindDouble takes the value before the
                    // index, unlike the other calls.
                    arg is Float -> statement.bindDouble(arg.toDouble(), index)
                    arg is Double -> statement.bindDouble(arg, index)
                    arg is Long -> statement.bindLong(index, arg)
                    // Int, Short and Byte all widen to Long because the binder has a single
                    // integer call.
                    arg is Int -> statement.bindLong(index, arg.toLong())
                    arg is Short -> statement.bindLong(index, arg.toLong())
                    arg is Byte -> statement.bindLong(index, arg.toLong())
                    arg is String -> statement.bindString(index, arg)
                    // A Boolean is stored as an integer, so true binds 1L and false binds 0L; any
                    // other type falls through and throws.
                    arg is Boolean -> statement.bindLong(index, if (arg) 1L else 0L)
                    else -> throw IllegalArgumentException(
                        "Cannot bind $arg at index $index Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
            }
        }
    }
}
