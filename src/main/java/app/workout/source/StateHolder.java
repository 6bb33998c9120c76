/*
 * A single-method interface for any type that can supply its current WorkoutState.
 */
package app.workout.source;

import app.workout.congrats.WorkoutState;

public interface StateHolder {
    WorkoutState getState();
}
