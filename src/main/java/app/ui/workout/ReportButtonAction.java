/*
 * Click handler that reports a workout plan button tap only when no duration state is present. It
 * first tracks the workout with NoState and WorkoutPlan, then passes onShown a subscription source
 * built for the workout plan screen, the current phase placement and a button element.
 */
package app.ui.workout;

import app.analytics.events.ContentModel;
import app.analytics.events.ContentState;
import app.analytics.events.Screen;
import app.subscription.DurationUiState;
import app.subscription.UiElement;
import app.workout5.Workout;

import billing.BillingComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import tracking.Placement;

public final class ReportButtonAction implements Function0 {
    public final DurationUiState state;
    public final kotlin.jvm.functions.Function3 track;
    public final Workout analytics;
    public final Function1 onShown;

    public ReportButtonAction(DurationUiState durationUiState, kotlin.jvm.functions.Function3 track, Workout workout, Function1 function1) {
        this.state = durationUiState;
        this.track = track;
        this.analytics = workout;
        this.onShown = function1;
    }

    @Override
    public final Object invoke() {
        // With a non-null state the call does nothing and still returns Unit.
        if (this.state == null) {
            kotlin.jvm.functions.Function3 track = this.track;
            Workout workout = this.analytics;
            track.invoke(workout, ContentState.NoState, ContentModel.WorkoutPlan);
            this.onShown.invoke(BillingComposablesKt.createSubscriptionSource(workout, Screen.WorkoutPlan, Placement.CurrentPhaseWorkout, UiElement.Button));
        }
        return Unit.INSTANCE;
    }
}
