package app.store;

/**
 * The signed-in state: the token store's operations (checkStore and the rest) and whether a user is
 * signed in.
 */
public interface AuthManager extends TokenStorage {
    /** Whether a user is signed in (an access token is stored). */
    boolean isLoggedIn();
}
