package app.workout.congrats;

public final class LoadingState extends WorkoutState {
    public static final LoadingState instance = new LoadingState();

    /**
     * Equality is by type alone, so the fixed hash code stays consistent with equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LoadingState;
    }

    public int hashCode() {
        return 811771071;
    }

    public String toString() {
        return "Loading";
    }
}
