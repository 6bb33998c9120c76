/*
 * Records an IntroInfoEvent through the view model's analytics. EventTrackingLambda describes the
 * event using the workout id and workout value from the arguments together with the given intro
 * info.
 */
package app.player

import app.workout.WorkoutPlayViewModel
import events.IntroInfoEvent
import playermodel.PlayerScreenArguments
import playermodel.WorkoutIntroInfo
import screens.CongratsScreenKt
import app.home.EventTrackingLambda

suspend fun WorkoutIntroSaveCoroutine(
    viewModel: WorkoutPlayViewModel,
    args: PlayerScreenArguments,
    introInfo: WorkoutIntroInfo,
) {
    val workoutId = args.workoutId
    val workoutValue = args.workoutValue
    val event = IntroInfoEvent.INSTANCE
    val eventMapper = EventTrackingLambda(workoutId, workoutValue, introInfo, 5)
    CongratsScreenKt.trackEvent(viewModel.analytics, event, eventMapper)
}
