/*
 * A single shared status value, reached through INSTANCE. Equality, hash and the text Loading
 * depend only on the type, so all LoadingState objects compare equal.
 */
package app.callbacks2;

public final class LoadingState extends StatusState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LoadingState)) {
            return false;
        } else {
            LoadingState other = (LoadingState) o;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1804027563;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
