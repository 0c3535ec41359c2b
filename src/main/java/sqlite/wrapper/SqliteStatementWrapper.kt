/*
 * Binds and executes one SQLiteStatement: binding goes through the inherited wrapper, and
 * execution goes straight to the same statement.
 */
package sqlite.wrapper

import android.database.sqlite.SQLiteStatement

import app.sqlite.SqlStatement

class SqliteStatementWrapper(val statement: SQLiteStatement) :
    SqliteProgramWrapper(delegate = statement), SqlStatement {
    
    override fun executeUpdateDelete() = statement.executeUpdateDelete()

    override fun executeInsert() = statement.executeInsert()
}
