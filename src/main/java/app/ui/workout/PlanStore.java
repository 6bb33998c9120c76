package app.ui.workout;

public abstract class PlanStore {
    /**
     * Shared composable lambda for the rest-day label, created once as a static.
     */
    public static final f1.d_2 store = new f1.d_2(RestDayLabel.INSTANCE, false, -529034518);
}
