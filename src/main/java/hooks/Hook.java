package hooks;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import workout.WorkoutPlayInfo;

/**
 * A workout's play info repository (app.flow.replay.WorkoutRepository): syncWorkout stores a workout's play info
 * from the backend, loadWorkout reads the stored one back. Both are suspend functions (a Continuation last).
 */
public interface Hook {
    Object syncWorkout(String workoutId, Continuation<? super Unit> continuation);

    Object loadWorkout(String workoutId, Continuation<? super WorkoutPlayInfo> continuation);
}
