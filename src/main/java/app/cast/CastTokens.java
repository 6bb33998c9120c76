package app.cast;

import app.api.ApiToken;

/**
 * Holds the default token; app.model2.CastDefaults reads DEFAULT_TOKEN in its static block so that
 * this class is initialized with it.
 */
public final class CastTokens {
    public static final ApiToken DEFAULT_TOKEN = new ApiToken();

    private CastTokens() {
    }
}
