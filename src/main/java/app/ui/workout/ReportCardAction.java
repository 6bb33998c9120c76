/*
 * Click handler that, depending on isCard, either reports a card tap and passes a subscription
 * source on or calls onHidden. The tracking call always comes before onShown, and the source names
 * the workout plan screen, the current phase placement and a card element.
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

public final class ReportCardAction implements Function0 {
    public final boolean isCard;
    public final DurationUiState currentState;
    public final kotlin.jvm.functions.Function3 track;
    public final Workout analytics;
    public final Function1 onShown;
    public final Function0 onHidden;

    public ReportCardAction(boolean z, DurationUiState durationUiState, kotlin.jvm.functions.Function3 track, Workout workout, Function1 function1, Function0 function0) {
        this.isCard = z;
        this.currentState = durationUiState;
        this.track = track;
        this.analytics = workout;
        this.onShown = function1;
        this.onHidden = function0;
    }

    @Override
    public final Object invoke() {
        // There are three outcomes. With isCard and no state, it tracks and calls onShown. With
        // isCard and a state, it does nothing. Without isCard, only onHidden runs, whatever the
        // state is.
        if (this.isCard) {
            if (this.currentState == null) {
                kotlin.jvm.functions.Function3 track = this.track;
                Workout workout = this.analytics;
                track.invoke(workout, ContentState.NoState, ContentModel.WorkoutPlan);
                this.onShown.invoke(BillingComposablesKt.createSubscriptionSource(workout, Screen.WorkoutPlan, Placement.CurrentPhaseWorkout, UiElement.Card));
            }
        } else {
            this.onHidden.invoke();
        }
        return Unit.INSTANCE;
    }
}
