package app.onboarding.ui

import androidx.lifecycle.ViewModel
import app.prefs.PreferenceStore

/**
 * The review prompt's view model: its prompt runs only once a workout has been completed
 * ([ConditionalCallbackRunner] asks [completedWorkoutsCountForReviewUseCase]).
 */
class AnswerType(
    @JvmField val completedWorkoutsCountForReviewUseCase: CompletedWorkoutsCountForReviewUseCase,
) : ViewModel()

/** Whether any workout has been completed, through [repository]. */
class CompletedWorkoutsCountForReviewUseCase(@JvmField val repository: CompletedWorkoutsRepository)

/**
 * The completed workouts counted for the rate-us prompt, as reviewdata.ReviewDataSource keeps them
 * in the "reviewSettings" preferences.
 */
class CompletedWorkoutsRepository(private val reviewSettings: PreferenceStore) {
    fun hasCompletedWorkouts(): Boolean = (reviewSettings.getIntOrNull(WORKOUT_COMPLETE_KEY) ?: 0) > 0

    private companion object {
        const val WORKOUT_COMPLETE_KEY = "WORKOUT_COMPLETE_KEY_FOR_REVIEW"
    }
}
