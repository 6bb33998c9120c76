/*
 * Holds one shared composable lambda instance wrapping ProgressItem, created once at class load.
 */
package app.ui.workout;

public abstract class WorkoutPlanStore {
    public static final androidx.compose.runtime.internal.ComposableLambda store = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1235665227, false, ProgressItem.INSTANCE);
}
