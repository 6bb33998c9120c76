package app.ui.workout;

public abstract class WorkoutPlanStore {
    /**
     * Shared composable lambda for the progress item, created once as a static.
     */
    public static final f1.d_2 store = new f1.d_2(ProgressItem.INSTANCE, false, -1235665227);
}
