package sqlite2;

import sqlite.SqliteStatementBinder;

/**
 * Pairs SQL text with the code that binds its arguments.
 */
public interface SqliteQuery {
    String getSql();
    void bindTo(SqliteStatementBinder binder);
}
