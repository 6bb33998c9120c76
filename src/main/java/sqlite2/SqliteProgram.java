/*
 * Declares a closeable binder for long, double, null, string and blob parameters by index.
 */
package sqlite2;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
    void bindLong2(int index, long value);
    /**
     * The value comes before the index here and in bindBlob2, unlike the other three.
     */
    void bindDouble2(double value, int index);
    void bindNull2(int index);
    void bindString2(int index, String value);
    void bindBlob2(byte[] value, int index);
}
