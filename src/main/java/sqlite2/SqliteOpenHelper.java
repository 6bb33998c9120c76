/*
 * Declares a closeable helper that exposes the database name, a write-ahead logging toggle and a
 * writable database.
 */
package sqlite2;

import java.io.Closeable;

public interface SqliteOpenHelper extends Closeable {
    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    SqliteDatabase getWritableDatabase();
}
