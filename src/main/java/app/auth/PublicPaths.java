package app.auth;

import java.util.List;

import uc0.a0_2;

public abstract class PublicPaths {
    public static final List unauthenticatedPaths;

    static {
        String[] paths = {"/api/v2/token/refresh", "/api/v1/login", "/api/v1/social-login/google", "/api/v1/social-login/apple-id", "/api/v1/social-login/facebook"};
        unauthenticatedPaths = a0_2.j(paths);
    }
}
