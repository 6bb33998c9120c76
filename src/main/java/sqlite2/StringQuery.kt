package sqlite2

import binding.ArgumentBinder
import sqlite.SqliteStatementBinder

/**
 * Wraps a fixed SQL string with no separate arguments.
 */
class StringQuery(
    private val query: String
) : SqliteQuery {
    override val sql: String
        get() = query

    /**
     * Passes no bind arguments.
     */
    override fun bindTo(statement: SqliteStatementBinder) {
        ArgumentBinder.bind(statement, null)
    }
}
