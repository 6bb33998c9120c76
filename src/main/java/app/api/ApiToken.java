package app.api;

/**
 * A token value, as app.model2.CastDefaults names the type of app.cast.CastTokens.DEFAULT_TOKEN;
 * nothing in the tree reads a member of it.
 */
public final class ApiToken {
}
