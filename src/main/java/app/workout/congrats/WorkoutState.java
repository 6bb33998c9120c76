/*
 * An empty abstract base for workout states; CongratsShownEvent and LoadingState extend it.
 */
package app.workout.congrats;

public abstract class WorkoutState {
}
