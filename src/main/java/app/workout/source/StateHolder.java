package app.workout.source;

/**
 * Exposes a single read of the current WorkoutState.
 */
public interface StateHolder {
    WorkoutState getState();
}
