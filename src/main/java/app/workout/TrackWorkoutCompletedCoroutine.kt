package app.workout

import app.analytics.events.WorkoutReportSent
import app.workout5.FitnessLevel
import formatting.toAnalyticsValue
import kotlinx.coroutines.flow.first
import support.ZendeskTicketSender

suspend fun WorkoutPlayViewModel.trackWorkoutCompletedCoroutine(
    workoutId: String,
    workoutType: String?,
    workoutName: String,
    level: FitnessLevel?,
    sourceScreen: String,
    exercise: String,
    message: String,
) {
    // Only the first emitted settings value is taken, so this suspends until settings are
    // available once and then stops collecting.
    val me = subscribeProfileUseCase.getSettings().first()?.user
    analytics.logEvent(
        WorkoutReportSent(
            me?.userId,
            workoutId,
            workoutType,
            workoutName,
            level?.toAnalyticsValue(),
            sourceScreen,
            exercise,
            message,
        ),
    )
    // A support request is only created when the current user has an email; the analytics event
    // above is sent either way, with a null user id if there is no profile.
    me?.email?.let {
        (zendeskManager as ZendeskTicketSender).createSupportRequest(message, it)
    }
}
