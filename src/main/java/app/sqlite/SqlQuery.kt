package app.sqlite

/** SQL text together with the way its arguments are bound. */
interface SqlQuery {
    fun bind(statement: SqlBinder)
    fun getQuery(): String
}
