package app.ui.workout;

public abstract class WorkoutPlanStore {
    /**
     * Shared composable lambda for the progress item, created once as a static.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl store =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1235665227, false, ProgressItem.INSTANCE);
}
