/*
 * A single shared status value, reached through INSTANCE. Its equality, hash and text depend only
 * on the type, so any two ErrorState objects act as one value.
 */
package app.callbacks2;

public final class ErrorState extends StatusState {
    public static final ErrorState INSTANCE = new ErrorState();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ErrorState)) {
            return false;
        } else {
            ErrorState other = (ErrorState) o;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -1188837577;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
