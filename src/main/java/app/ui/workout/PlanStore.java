/*
 * Holds one shared composable lambda wrapping RestDayLabel, created once at class load.
 */
package app.ui.workout;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PlanStore {
    public static final ComposableLambdaImpl store = new ComposableLambdaImpl(-529034518, false, RestDayLabel.INSTANCE);
}
