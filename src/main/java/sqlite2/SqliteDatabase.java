/*
 * Declares a closeable database handle covering transaction control, SQL execution with or without
 * bound arguments, Cursor-returning queries, statement compilation, and upkeep such as vacuum,
 * version setting and yielding under contention.
 */
package sqlite2;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    void beginTransaction();
    void setTransactionSuccessful();
    boolean inTransaction();
    boolean isDbLockedByCurrentThread();
    void endTransaction();

    void execSQLWithArgs(String sql, Object[] args);
    /**
     * Parameters run table, conflict algorithm, values, where clause, then where arguments, so the
     * conflict algorithm comes before the values.
     */
    int update(String table, int conflictAlgorithm, ContentValues values, String where, Object[] args);

    boolean isOpen();
    void vacuum();
    void setVersion(int version);

    void execSQL(String sql);
    Cursor rawQuery(String sql);
    Cursor query(SqliteQuery sqliteQuery);

    SqliteStatement compileStatement(String sql);

    void yieldIfContended();
}
