/*
 * Singleton UI state with no data: it equals any instance of its type, hashes to one fixed value
 * and prints its class name.
 */
package auth.result;

public final class FacebookEmailNotFoundError implements UiState {
    public static final FacebookEmailNotFoundError INSTANCE = new FacebookEmailNotFoundError();

    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof FacebookEmailNotFoundError;
        }
        return true;
    }

    public final int hashCode() {
        return 1079759261;
    }

    public final String toString() {
        return "FacebookEmailNotFoundError";
    }
}
