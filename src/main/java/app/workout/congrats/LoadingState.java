package app.workout.congrats;

public final class LoadingState extends WorkoutState {
    public static final LoadingState instance = new LoadingState();

    /** The state after the workout could not be sent as done (CompleteWorkoutCoroutine): no points to show. */
    public static final WorkoutState Error = new WorkoutState() {
        public String toString() {
            return "Error";
        }
    };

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
