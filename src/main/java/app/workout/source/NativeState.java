/*
 * A singleton WorkoutOrigin reached through INSTANCE. Equality, hash and the text Native depend
 * only on the type, so every NativeState counts as the same value.
 */
package app.workout.source;

public final class NativeState implements WorkoutOrigin {
    public static final NativeState INSTANCE = new NativeState();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NativeState)) {
            return false;
        } else {
            NativeState other = (NativeState) o;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -785427157;
    }

    @Override
    public final String toString() {
        return "Native";
    }
}
