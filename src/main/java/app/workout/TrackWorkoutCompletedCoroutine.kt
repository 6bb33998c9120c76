/*
 * Reports a workout problem. It reads the user from the profile settings once, logs a report
 * analytics event, and then asks the support sender to create a request with the message.
 * sendWorkoutFeedback launches this in the view model's scope, passing the progressive-overload id
 * and name as sourceScreen and exercise.
 */
package app.workout

import app.analytics.events.WorkoutReportSend as WorkoutReportSent
import app.workout5.FitnessLevel
import formatting.toAnalyticsValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
    // first() waits for one settings emission and does not keep collecting.
    val me = subscribeProfileUseCase.getSettings().first()?.user
    analytics.logEvent(
        WorkoutReportSent(
            me?.id,
            workoutId,
            workoutType,
            workoutName,
            level?.toAnalyticsValue(),
            sourceScreen,
            exercise,
            message,
        ),
    )
    // Without a user or email, no support request is made, but the analytics event has already
    // been logged.
    me?.email?.let {
        (zendeskManager as ZendeskTicketSender).createSupportRequest(message, it)
    }
}

/**
 * The player's workout report (app.sylalio.setup.DispatchLambda's case 18, the report dialog's
 * send): the report goes out as the view model's own work, so it outlives the dialog.
 */
fun WorkoutPlayViewModel.sendWorkoutFeedback(
    workoutId: String,
    workoutType: String?,
    workoutName: String,
    level: FitnessLevel?,
    progressiveOverloadId: String,
    progressiveOverloadName: String,
    message: String,
) {
    viewModelScope.launch {
        trackWorkoutCompletedCoroutine(workoutId, workoutType, workoutName, level, progressiveOverloadId, progressiveOverloadName, message)
    }
}
