package app.storage2;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface DatabaseCleaner {
}
