/*
 * Declares a query as SQL text plus a method that binds its arguments to an androidx
 * SupportSQLiteProgram.
 */
package sqlite2;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqliteQuery {
    String getSql();
    void bindTo(SupportSQLiteProgram binder);
}
