package app.storage2;

/**
 * Clears the app's database on logout (SessionLogout).
 */
public interface DatabaseCleaner {
    /** Deletes every row of the app's database (logout). */
    void clearAll();
}
