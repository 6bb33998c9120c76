/*
 * Decides what a tap on the workout card does from flags captured at construction. Without
 * isSubscribed it opens the paywall. With isSubscribed and isUnlocked it reports the press as
 * TodayWorkoutCard and then navigates, tagging the source as Card for variant 0 and Button
 * otherwise. With isSubscribed but not isUnlocked it does nothing.
 */
package app.core.descriptors

import app.analytics.events.ContentModel
import app.subscription.ClickSource
import app.workout5.Workout
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Click handler of the workout card: variant 0 reports a card click, any other value a button click.
class WorkoutCardClickAction(
    val isSubscribed: Boolean,
    val navigateToPaywall: Function0<Unit>,
    val isUnlocked: Boolean,
    val onWorkoutPressed: Function2<Workout, ContentModel, Unit>,
    val workout: Workout,
    val navigateToWorkout: Function1<ClickSource, Unit>,
    val variant: Int
) : Function0<Unit> {
    override fun invoke(): Unit {
        val unlocked = this.isUnlocked
        val subscribed = this.isSubscribed
        val toWorkout = this.navigateToWorkout
        val currentWorkout = this.workout
        val pressed = this.onWorkoutPressed
        val toPaywall = this.navigateToPaywall
        // The two branches differ only in the ClickSource they pass, so any change to the gating
        // rules has to be made in both.
        when (this.variant) {
            0 -> {
                if (!subscribed) {
                    toPaywall.invoke()
                } else if (unlocked) {
                    // The press is reported before navigation is started, so it is recorded first.
                    pressed.invoke(currentWorkout, ContentModel.TodayWorkoutCard)
                    toWorkout.invoke(ClickSource.Card)
                }
            }
            else -> {
                if (!subscribed) {
                    toPaywall.invoke()
                } else if (unlocked) {
                    pressed.invoke(currentWorkout, ContentModel.TodayWorkoutCard)
                    toWorkout.invoke(ClickSource.Button)
                }
            }
        }
    }
}
