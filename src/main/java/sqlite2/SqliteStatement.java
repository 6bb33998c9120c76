/*
 * Declares a bindable compiled statement that runs through execute, executeUpdateDelete or
 * executeInsert.
 */
package sqlite2;

public interface SqliteStatement extends SqliteProgram {
    void execute();
    int executeUpdateDelete();
    long executeInsert();
}
