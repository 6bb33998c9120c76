/*
 * SqliteQuery that wraps a fixed SQL string and binds no arguments.
 */
package sqlite2

import androidx.sqlite.db.SimpleSQLiteQuery.Companion as ArgumentBinder
import androidx.sqlite.db.SupportSQLiteProgram as SqliteStatementBinder

class StringQuery(
    private val query: String
) : SqliteQuery {
    override fun getSql(): String
        = query

    /**
     * Passes no bind arguments.
     */
    override fun bindTo(statement: SqliteStatementBinder) {
        // With a null array, bind returns without touching the statement.
        ArgumentBinder.bind(statement, null)
    }
}
