package app.store;

/**
 * Declares no members, so an implementer has no methods to provide.
 */
public interface AuthManager {
    /** Whether a user is signed in (an access token is stored). */
    boolean isLoggedIn();
}
