package http.auth;

import app.exception.MessageException;

/**
 * Base for auth headers; the scheme must match the token68 pattern or construction fails.
 */
public abstract class AuthScheme {

    public final String scheme;

    /**
     * Creates the header; the scheme must be a valid token.
     *
     * @param scheme auth scheme
     */
    public AuthScheme(final String scheme) {
        super();
        // The field is set before the check, but a rejected scheme still throws, so no instance
        // escapes.
        this.scheme = scheme;
        if (!HeaderTokensKt.getTOKEN68_REGEX().matches(scheme)) {
            throw new MessageException("Invalid authScheme value: it should be token, but instead it is ".concat(scheme));
        }
    }

    @Override
    public final String toString() {
        return render();
    }

    /**
     * Returns the text form of this header.
     *
     * @return rendered header
     */
    public abstract String render();

}
