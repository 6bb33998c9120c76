/*
 * Declares a factory that builds a SqliteOpenHelper from a Configuration2 argument.
 */
package sqlite2;

public interface SqliteOpenHelperFactory {
    SqliteOpenHelper create(Configuration2 context);
}
