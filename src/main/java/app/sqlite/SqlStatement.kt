package app.sqlite

/** A compiled SQL statement that changes rows. */
interface SqlStatement : SqlBinder {
    fun executeUpdateDelete(): Int
    fun executeInsert(): Long
}
