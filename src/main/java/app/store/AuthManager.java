package app.store;

/**
 * Declares no members, so an implementer has no methods to provide.
 */
public interface AuthManager {
}
