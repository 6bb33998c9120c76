package id

import analytics.Analytics
import app.tracking.OpenWorkoutSource
import app.workout5.Workout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.LocalDate
import navigation.NavigationRouter

/** A view model that opens a workout from its screen ([remindLater] as the caller hands it on). */
interface CommentViewModel {
    fun openWorkout(remindLater: Boolean, workout: Workout, source: OpenWorkoutSource)

    /** The plan's cycle start date, null until one is set. */
    val cycleStartDate: MutableStateFlow<LocalDate?>

    val analytics: Analytics

    val navigator: NavigationRouter
}
