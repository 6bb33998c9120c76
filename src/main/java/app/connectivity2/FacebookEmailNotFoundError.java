/*
 * Stateless singleton FlowContinuation value. Any two instances compare equal, so equality,
 * hashing and text depend only on the type, and INSTANCE can stand for all of them.
 */
package app.connectivity2;

public final class FacebookEmailNotFoundError implements FlowContinuation {
    public static final FacebookEmailNotFoundError INSTANCE = new FacebookEmailNotFoundError();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FacebookEmailNotFoundError)) {
            return false;
        }
        FacebookEmailNotFoundError facebookEmailNotFoundError = (FacebookEmailNotFoundError) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant, so every instance hashes the same, as equals treats all instances as
        // one value.
        return 1196590729;
    }

    @Override
    public final String toString() {
        return "FacebookEmailNotFoundError";
    }
}
