/*
 * Holds a fixed list of five API paths: token refresh, login and three social logins. The list is
 * built once, when the class loads.
 */
package app.auth;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PublicPaths {
    public static final List unauthenticatedPaths;

    static {
        String[] paths = {"/api/v2/token/refresh", "/api/v1/login", "/api/v1/social-login/google", "/api/v1/social-login/apple-id", "/api/v1/social-login/facebook"};
        unauthenticatedPaths = CollectionsKt.listOf(paths);
    }
}
